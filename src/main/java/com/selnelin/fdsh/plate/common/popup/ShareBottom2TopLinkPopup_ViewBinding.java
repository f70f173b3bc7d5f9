/*
 * Wires the share popup's container field and five click handlers, one per view, so each share
 * channel and the cancel view call their own method on the popup. Views are found under the given
 * source view, the listeners capture the popup, and unbind detaches them so the views stop
 * referencing it.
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

/**
 * Binds the container plus four share views and a cancel view. Each click goes to the popup's
 * handler for that view.
 */
public class ShareBottom2TopLinkPopup_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so it also marks whether the binding is still live.
   */
  private ShareBottom2TopLinkPopup target;

  /**
   * Kept only so unbind can remove the listener on this view; the popup gets no field for it.
   */
  private View tvShareWx;

  private View tvShareMoment;

  private View tvShareQq;

  private View tvShareQzone;

  private View cancelView;

  @UiThread
  public ShareBottom2TopLinkPopup_ViewBinding(ShareBottom2TopLinkPopup target) {
    // The popup serves as its own view root here, so it must be a View whose children include
    // every id looked up below.
    this(target, target);
  }

  @UiThread
  public ShareBottom2TopLinkPopup_ViewBinding(final ShareBottom2TopLinkPopup target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field name in the message, if the view is
    // missing or is not a LinearLayout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onWechatClick'");
    tvShareWx = view;
    // After one click, further clicks on any debounced view are dropped until the main thread runs
    // its next posted task. A fast double tap therefore reaches its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onMomentsClick'");
    tvShareMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMomentsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onQqClick'");
    tvShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQqClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onQzoneClick'");
    tvShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQzoneClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299067, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBottom2TopLinkPopup target = this.target;
    // A second call throws here because the first one nulled target; the view fields below are
    // null by then as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;

    // Removing each listener drops the anonymous class that holds the popup, so a view that
    // outlives the popup does not keep it reachable.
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
