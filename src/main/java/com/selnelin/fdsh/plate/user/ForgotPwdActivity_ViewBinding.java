/*
 * Binds ForgotPwdActivity's two password fields with their checkboxes, the phone and code fields,
 * and the get-code view. It then routes three clicks through debouncing listeners to separate
 * activity handlers. The View fields hold the clicked views only so unbind can detach their
 * listeners. unbind runs once, nulling every activity field it set.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

import butterknife.internal.Utils;

/**
 * Binding for ForgotPwdActivity. Its three clickable views go to onGetCodeClick, onBackClick and
 * onSubmitClick.
 */
public class ForgotPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, which makes any later unbind call throw.
   */
  private ForgotPwdActivity target;

  private View viewCode;

  private View viewBack;

  private View viewSave;

  /**
   * Looks views up from the window's decor view, which holds the activity's content only after it
   * has been set.
   */
  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdActivity_ViewBinding(final ForgotPwdActivity target, View source) {
    this.target = target;

    View view;
    // The quoted names differ from the fields assigned; they serve only as text for the exception
    // thrown when the view is absent or of the wrong type.
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.pwdCheck = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'mCbPwd'", CheckBox.class);
    target.confirmPwdEdit = Utils.findRequiredViewAsType(source, R.id.edt_pwd1, "field 'mEdtPwd1'", EditText.class);
    target.confirmPwdCheck = Utils.findRequiredViewAsType(source, R.id.cb_pwd1, "field 'mCbPwd1'", CheckBox.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", ClearEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    // tv_code is both a field and a click target. The same object is stored in codeText and
    // viewCode, and unbind clears both.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onGetCodeClick'");
    // castView checks that the view already found is a TextView and throws IllegalStateException
    // otherwise.
    target.codeText = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    viewCode = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled after
    // the last handled one, so two clicks landing in that gap call onGetCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetCodeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSubmitClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdit = null;
    target.pwdCheck = null;
    target.confirmPwdEdit = null;
    target.confirmPwdCheck = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.codeText = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which captures
    // the activity.
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
