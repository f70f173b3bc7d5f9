/*
 * Binds SmsLoginActivity2's tv_send_phone, tv_time and verify-text views as fields. It sends
 * clicks on the email-login and login views through debouncing listeners to onViewClick. Neither
 * clickable view is an activity field; each is kept privately only for unbind, which nulls the
 * three fields, detaches both listeners and works once.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.VerifyEditText;

import butterknife.internal.Utils;

public class SmsLoginActivity2_ViewBinding implements Unbinder {
  private SmsLoginActivity2 target;

  private View viewEmailLogin;

  private View viewLogin;

  /**
   * Lookups start at the window's decor view, so the content view must already be set.
   */
  @UiThread
  public SmsLoginActivity2_ViewBinding(SmsLoginActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginActivity2_ViewBinding(final SmsLoginActivity2 target, View source) {
    this.target = target;

    View view;
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Fails at bind time with IllegalStateException if the view is absent or not a VerifyEditText.
    target.edtVerifyText = Utils.findRequiredViewAsType(source, R.id.edt_verify_text, "field 'edtVerifyText'", VerifyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_email_login, "method 'onViewClick'");
    viewEmailLogin = view;
    // Both listeners call onViewClick, so it must use the View it receives to tell email login
    // from login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClick'");
    viewLogin = view;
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
    SmsLoginActivity2 target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendPhone = null;
    target.tvTime = null;
    target.edtVerifyText = null;

    viewEmailLogin.setOnClickListener(null);
    viewEmailLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
