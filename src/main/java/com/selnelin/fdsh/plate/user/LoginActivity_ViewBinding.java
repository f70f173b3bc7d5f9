/*
 * Binds LoginActivity's progress bar, protocol checkbox and protocol text as fields. It sends
 * clicks on the iv_close, tv_login_wx and tv_login_phone views through debouncing listeners to the
 * one onViewClick method. Those three views are not activity fields; they are held privately only
 * so unbind can detach their listeners before the binding is spent.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewClose;

  private View viewLoginWx;

  private View viewLoginPhone;

  /**
   * Uses the decor view as root, so call it after the activity's content view is set, otherwise
   * the required lookups throw IllegalStateException.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is absent or
    // the view has another type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.cbProtocal = Utils.findRequiredViewAsType(source, R.id.cb_protocol_agree, "field 'cbProtocal'", CheckBox.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    viewClose = view;
    // onViewClick gets the clicked View, its only means of telling close from the two login views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wx, "method 'onViewClick'");
    viewLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "method 'onViewClick'");
    viewLoginPhone = view;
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
    LoginActivity target = this.target;
    // A second call throws, since the first nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.cbProtocal = null;
    target.tvProtocol = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLoginWx.setOnClickListener(null);
    viewLoginWx = null;
    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
  }
}
