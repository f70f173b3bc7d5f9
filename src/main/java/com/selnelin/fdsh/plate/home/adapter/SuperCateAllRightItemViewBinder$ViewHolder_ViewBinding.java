/*
 * Connects the container, image and description views of a
 * SuperCateAllRightItemViewBinder.ViewHolder row to the holder's fields. ButterKnife.bind in the
 * holder's constructor runs this constructor, and unbind clears all three fields.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SuperCateAllRightItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SuperCateAllRightItemViewBinder.ViewHolder target;

  @UiThread
  public SuperCateAllRightItemViewBinder$ViewHolder_ViewBinding(
      SuperCateAllRightItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_super_cate_all_right_item or has another
    // view type, so layout changes show up as soon as a row is created.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLayout'", ConstraintLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCateAllRightItemViewBinder.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mImageView = null;
    target.mTvDesc = null;
  }
}
