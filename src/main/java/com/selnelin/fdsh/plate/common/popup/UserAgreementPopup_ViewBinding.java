package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds the agreement text and wires the OK and exit views to the popup's agree and disagree
 * handlers, keeping both views so their listeners can be removed on unbind.
 */
public class UserAgreementPopup_ViewBinding implements Unbinder {
  private UserAgreementPopup target;

  private View tvOkView;

  private View tvExitView;

  @UiThread
  public UserAgreementPopup_ViewBinding(UserAgreementPopup target) {
    this(target, target);
  }

  @UiThread
  public UserAgreementPopup_ViewBinding(final UserAgreementPopup target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTextView'", TextView.class);
    // Each view calls the popup's own handler for it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClick'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementPopup target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTextView = null;

    // Clearing each listener drops the anonymous class that holds the popup.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
