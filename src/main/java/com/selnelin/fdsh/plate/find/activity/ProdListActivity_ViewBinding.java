/*
 * Searches the activity's decor view for the three required views and keeps the back image in
 * clickView so its listener can be detached later. On unbind it nulls the two fields, removes that
 * listener and clears the target; a second unbind throws.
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

import butterknife.internal.Utils;

/**
 * Binds the title, list and back image of ProdListActivity; the back image's clicks go to
 * onBackClicked.
 */
public class ProdListActivity_ViewBinding implements Unbinder {
  private ProdListActivity target;

  private View clickView;

  @UiThread
  public ProdListActivity_ViewBinding(ProdListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProdListActivity_ViewBinding(final ProdListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception thrown when the id is absent or holds another
    // view type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    clickView = view;
    // Debounced, so a rapid double tap on back dispatches only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
