/*
 * Connects a category cell holder to its container, image and title views by id in the
 * constructor, and nulls all three in unbind, after which the binding is spent.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class SuperCateTopViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SuperCateTopViewBinder.ViewHolder target;

  @UiThread
  public SuperCateTopViewBinder$ViewHolder_ViewBinding(SuperCateTopViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The container must be a ConstraintLayout, because the binder later resizes it through its
    // layout params. A missing id or another type throws with the quoted field name.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLayout'", ConstraintLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_home_talent_tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCateTopViewBinder.ViewHolder target = this.target;
    // A second unbind throws; target is cleared first, so any later call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mImage = null;
    target.mTitle = null;
  }
}
