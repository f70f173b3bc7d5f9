/*
 * Finds WxContractActivity's QR image, number text and two ConstraintLayout Group views, and
 * stores them on the activity. It then attaches debouncing listeners to the copy and ok views.
 * Those two views live only in private fields so unbind can remove their listeners. unbind also
 * nulls the four activity fields and may run once.
 */
package com.selnelin.fdsh.plate.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binding for WxContractActivity. The two Group fields and the image and number views take no
 * clicks. Copy and ok call onCopyWxNumberClick and onOkClick.
 */
public class WxContractActivity_ViewBinding implements Unbinder {
  private WxContractActivity target;

  private View viewCopy;

  private View viewOk;

  /**
   * Uses the decor view as lookup root, so the activity's content view must be set before binding.
   */
  @UiThread
  public WxContractActivity_ViewBinding(WxContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxContractActivity_ViewBinding(final WxContractActivity target, View source) {
    this.target = target;

    View view;
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.image_qr_code, "field 'mImageQrCode'", ImageView.class);
    target.wxNumberText = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'mTvWxNumber'", TextView.class);
    // Group comes from androidx ConstraintLayout; the lookup throws IllegalStateException if
    // group_code is absent or of another class.
    target.codeGroup = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'mGroupCode'", Group.class);
    target.numberGroup = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'mGroupNumber'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onCopyWxNumberClick'");
    viewCopy = view;
    // DebouncingOnClickListener ignores a click that comes before clicks are re-enabled after the
    // last handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyWxNumberClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOkClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxContractActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeImage = null;
    target.wxNumberText = null;
    target.codeGroup = null;
    target.numberGroup = null;

    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
