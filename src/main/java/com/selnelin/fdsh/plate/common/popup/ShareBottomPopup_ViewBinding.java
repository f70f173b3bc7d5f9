/*
 * Binds a bottom share popup with a container and three clickable views, all routed to the popup's
 * onViewClick with the clicked view passed in. The popup must tell the three apart from that view.
 * Unbind clears the container field and removes the three listeners.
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

public class ShareBottomPopup_ViewBinding implements Unbinder {
  /**
   * Marks a live binding: the constructor sets it and the first unbind clears it, so a second
   * unbind throws.
   */
  private ShareBottomPopup target;

  private View tvShareWx;

  private View tvShareMoment;

  private View tvShareSave;

  @UiThread
  public ShareBottomPopup_ViewBinding(ShareBottomPopup target) {
    // The popup is its own search root, so it must be a View holding these ids.
    this(target, target);
  }

  @UiThread
  public ShareBottomPopup_ViewBinding(final ShareBottomPopup target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    tvShareWx = view;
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
    view = Utils.findRequiredView(source, R.id.tv_share_save, "method 'onViewClick'");
    tvShareSave = view;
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
    ShareBottomPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;

    // If the listener were left in place, the view would keep the popup reachable through the
    // captured target.
    tvShareWx.setOnClickListener(null);
    tvShareWx = null;
    tvShareMoment.setOnClickListener(null);
    tvShareMoment = null;
    tvShareSave.setOnClickListener(null);
    tvShareSave = null;
  }
}
