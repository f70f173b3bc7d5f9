/*
 * Binds SmsLoginActivity1's phone field and hooks debouncing click listeners on the next and
 * email-login views. Those two views are held only so unbind can later detach their listeners.
 * unbind also nulls the phone field and may run only once.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

import butterknife.internal.Utils;

/**
 * Binding for SmsLoginActivity1. Next calls the activity's onNextClick; email-login calls
 * onViewClick(View).
 */
public class SmsLoginActivity1_ViewBinding implements Unbinder {
  private SmsLoginActivity1 target;

  private View viewNext;

  private View viewEmailLogin;

  /**
   * Finds views under the window's decor view, so the activity must have set its content first.
   */
  @UiThread
  public SmsLoginActivity1_ViewBinding(SmsLoginActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsLoginActivity1_ViewBinding(final SmsLoginActivity1 target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if edt_phone is missing or not a ClearEditText; the quoted
    // 'edtPhone' is only message text.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onNextClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_login, "method 'onViewClick'");
    viewEmailLogin = view;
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
    SmsLoginActivity1 target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;

    // Detaching the listeners frees the views' reference to the anonymous listeners, which hold
    // the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewEmailLogin.setOnClickListener(null);
    viewEmailLogin = null;
  }
}
