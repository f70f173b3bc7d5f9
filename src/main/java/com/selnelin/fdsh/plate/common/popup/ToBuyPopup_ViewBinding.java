/*
 * Fills six view fields of a popup, one image and five text views, from the source view tree, and
 * unbind nulls them all again. No listeners are set, so the binding keeps no views of its own.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ToBuyPopup_ViewBinding implements Unbinder {
  private ToBuyPopup target;

  @UiThread
  public ToBuyPopup_ViewBinding(ToBuyPopup target) {
    // The popup is used as its own search root, so it must be a View containing these six ids.
    this(target, target);
  }

  @UiThread
  public ToBuyPopup_ViewBinding(ToBuyPopup target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the view is missing or has the wrong type.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ImageView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvUpdateAll = Utils.findRequiredViewAsType(source, R.id.tv_update_all, "field 'tvUpdateAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBuyPopup target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.tvCoupon = null;
    target.tvMoney = null;
    target.tvUpdate = null;
    target.tvAll = null;
    target.tvUpdateAll = null;
  }
}
