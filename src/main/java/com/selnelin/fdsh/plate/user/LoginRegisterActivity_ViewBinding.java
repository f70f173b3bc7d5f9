/*
 * Looks up LoginRegisterActivity's layout, agreement texts, phone and password fields and password
 * checkbox, and stores them on the activity. It then attaches debouncing click listeners that
 * forward to four separate handlers. The private View fields exist only to let unbind remove those
 * listeners. unbind nulls the six activity fields, detaches the four listeners and works once per
 * binding.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

import butterknife.internal.Utils;

/**
 * Binding for LoginRegisterActivity. Six views are fields only. Back, forgot, save (the ok button)
 * and SMS login are click-only and each call the activity's own handler for that view.
 */
public class LoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginRegisterActivity target;

  private View viewBack;

  private View viewForgot;

  private View viewSave;

  private View viewSmsLogin;

  /**
   * Delegates with the window's decor view as root, so the activity's content view must already be
   * set.
   */
  @UiThread
  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each of these throws IllegalStateException if its id is missing or the view is not of the
    // named class; the quoted field names appear only in that message and differ from several of
    // the assigned fields.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLayout'", LinearLayout.class);
    target.agreementTipsView = Utils.findRequiredViewAsType(source, R.id.tv_agreement_tips, "field 'mTvAgreementTips'", TextView.class);
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", ClearEditText.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.pwdCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'mCbPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewBack = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled after the
    // last handled one, so two clicks landing in that gap reach onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'onForgotClick'");
    viewForgot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotClick(v);
      }
    });
    // The ok view is held in viewSave, yet it calls onLoginClick.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onLoginClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "method 'onSmsLoginClick'");
    viewSmsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSmsLoginClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.agreementTipsView = null;
    target.agreementView = null;
    target.phoneEdit = null;
    target.pwdEdit = null;
    target.pwdCheckBox = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewForgot.setOnClickListener(null);
    viewForgot = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSmsLogin.setOnClickListener(null);
    viewSmsLogin = null;
  }
}
