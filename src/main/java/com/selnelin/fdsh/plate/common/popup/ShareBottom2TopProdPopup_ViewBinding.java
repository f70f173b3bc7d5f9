/*
 * Binds a share popup's container and routes clicks on four share views and a cancel view to one
 * handler, onViewClick, with the clicked view as its argument. The handler has to tell the views
 * apart from that argument, for example by its id. Unbind clears the container field and detaches
 * all five listeners.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ShareBottom2TopProdPopup_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled at the start of unbind; a second unbind throws because
   * of it.
   */
  private ShareBottom2TopProdPopup target;

  private View tvShareWx;

  private View tvShareMoment;

  private View tvShareQq;

  private View tvShareQzone;

  private View cancelView;

  @UiThread
  public ShareBottom2TopProdPopup_ViewBinding(ShareBottom2TopProdPopup target) {
    // Uses the popup as the search root, so the popup must be a View containing all the ids below.
    this(target, target);
  }

  @UiThread
  public ShareBottom2TopProdPopup_ViewBinding(final ShareBottom2TopProdPopup target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    tvShareWx = view;
    // Clicks pass through the debounce shared by all DebouncingOnClickListener instances, so a tap
    // on one share view also blocks a tap on any other debounced view until the main thread's next
    // posted task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onViewClick'");
    tvShareMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClick'");
    tvShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onViewClick'");
    tvShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299067, "method 'onViewClick'");
    cancelView = view;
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
    ShareBottom2TopProdPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the popup's field means the popup no longer holds the container after unbinding.
    target.mLinearLayout = null;

    tvShareWx.setOnClickListener(null);
    tvShareWx = null;
    tvShareMoment.setOnClickListener(null);
    tvShareMoment = null;
    tvShareQq.setOnClickListener(null);
    tvShareQq = null;
    tvShareQzone.setOnClickListener(null);
    tvShareQzone = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
