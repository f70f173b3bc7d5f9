/*
 * Fills SpecialDetailActivity's seven view fields from the window's decor view and hooks debounced
 * clicks on three views. Share calls the no-argument onViewClicked, while the back image and copy
 * text both pass the clicked view to onViewClick. Each clicked view is also kept here so unbind
 * can detach its listener. unbind then nulls the fields and the target, so it runs only once.
 */
package com.selnelin.fdsh.plate.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.AutoLineGridView;

import butterknife.internal.Utils;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  private SpecialDetailActivity target;

  private View shareView;

  private View clickView;

  private View copyView;

  @UiThread
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvShareTimes = Utils.findRequiredViewAsType(source, R.id.tv_share_times, "field 'mTvShareTimes'", TextView.class);
    // One lookup serves both roles: the untyped view gets the listener, and castView checks that
    // it is a TextView before it is stored as mTvShare.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mGridImage = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'mGridImage'", AutoLineGridView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The back image is not stored on the activity; only this binding keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Uses the same handler as the back image; the clicked view passed in is what differs between
    // the two.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mTvShareTimes = null;
    target.mTvShare = null;
    target.mTvContent = null;
    target.mGridImage = null;
    target.mTvComment = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity as their target.
    shareView.setOnClickListener(null);
    shareView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
