/*
 * Binds ParentActivity's recycler view and a click handler on its rules view when constructed, and
 * unbind reverses both.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ParentRecyclerView;

import butterknife.internal.Utils;

public class ParentActivity_ViewBinding implements Unbinder {
  private ParentActivity target;

  private View rulesView;

  @UiThread
  public ParentActivity_ViewBinding(ParentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentActivity_ViewBinding(final ParentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time rather than later.
    target.parentRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_recycler_view, "field 'parentRecyclerView'", ParentRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rules, "method 'onViewClicked'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing fields again.
    this.target = null;

    target.parentRecyclerView = null;

    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
