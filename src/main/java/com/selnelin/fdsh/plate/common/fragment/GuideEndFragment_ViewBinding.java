/*
 * Binds a guide fragment's image to mImageView and sends clicks on two more images,
 * image_view_start and image_view_study, to target.onViewClick. unbind() clears the field and both
 * listeners, and it may run only once per binding.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class GuideEndFragment_ViewBinding implements Unbinder {
  private GuideEndFragment target;

  private View startView;

  private View studyView;

  @UiThread
  public GuideEndFragment_ViewBinding(final GuideEndFragment target, View source) {
    this.target = target;

    View view;
    // Only image_view is stored on the fragment. The two clickable images are held here instead,
    // and the handler gets them through its View argument.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_start, "method 'onViewClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_study, "method 'onViewClick'");
    studyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind() fail at the check above
    // instead of touching the views twice.
    this.target = null;

    target.mImageView = null;

    startView.setOnClickListener(null);
    startView = null;
    studyView.setOnClickListener(null);
    studyView = null;
  }
}
