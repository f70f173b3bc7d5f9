/*
 * Binds InvitePhoneActivity's phone field and paste view, then attaches debouncing listeners to
 * the paste, back, ok and scan views. Only paste is both a field and a click target. The other
 * three are kept solely in private View fields so unbind can detach them. unbind clears the two
 * activity fields and all four listeners, and may run only once.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binding for InvitePhoneActivity. Paste, back, save (the ok button) and scan each route to the
 * activity's own handler for that view.
 */
public class InvitePhoneActivity_ViewBinding implements Unbinder {
  private InvitePhoneActivity target;

  private View viewPaste;

  private View viewBack;

  private View viewSave;

  private View viewScan;

  /**
   * Depends on the activity's content view being set, since lookups start from the window's decor
   * view.
   */
  @UiThread
  public InvitePhoneActivity_ViewBinding(InvitePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePhoneActivity_ViewBinding(final InvitePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    // Looked up once, then used both as the mTvPaste field and as the paste click target.
    view = Utils.findRequiredView(source, R.id.tv_paste, "field 'mTvPaste' and method 'onPasteClick'");
    target.mTvPaste = Utils.castView(view, R.id.tv_paste, "field 'mTvPaste'", TextView.class);
    viewPaste = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasteClick(v);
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
    // The ok view calls onSendClick; viewSave is just the holder kept for unbind.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onSendClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onScanClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScanClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePhoneActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mTvPaste = null;

    // Detaching the listeners breaks the view-to-activity link that the anonymous listeners hold.
    viewPaste.setOnClickListener(null);
    viewPaste = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
