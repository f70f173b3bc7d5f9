/*
 * Wires a SuperCategoryAllFragment to its layout. The constructor looks up the required
 * RecyclerView and close image in the source view and stores the list on the target. Clicks on the
 * close image reach the target's onViewClick through a debouncing listener. unbind undoes this
 * once, and a second call throws.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class SuperCategoryAllFragment_ViewBinding implements Unbinder {
  private SuperCategoryAllFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target reference is gone.
   */
  private View imageCloseView;

  @UiThread
  public SuperCategoryAllFragment_ViewBinding(final SuperCategoryAllFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required: a missing id or a view of another type fails here, so the layout
    // must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onViewClick'");
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCategoryAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
  }
}
