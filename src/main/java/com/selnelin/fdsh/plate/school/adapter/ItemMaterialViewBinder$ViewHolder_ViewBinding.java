/*
 * Fills the view fields of ItemMaterialViewBinder.ViewHolder from an inflated item layout and
 * clears them again on unbind. The constructor resolves each id under source and casts the view to
 * the field's type. unbind drops the holder reference and nulls every field, and may run only once
 * per instance.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.liyi.grid.AutoGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ItemMaterialViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ItemMaterialViewBinder.ViewHolder target;

  @UiThread
  public ItemMaterialViewBinder$ViewHolder_ViewBinding(ItemMaterialViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", DrawableLeftTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mAutoGridView = Utils.findRequiredViewAsType(source, R.id.auto_grid_view, "field 'mAutoGridView'", AutoGridView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mImageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'mImageVideo'", ImageView.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'mImagePlay'", ImageView.class);
    target.mTvShareTimes = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'mTvShareTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMaterialViewBinder.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvatar = null;
    target.mTvName = null;
    target.mTvShare = null;
    target.mTvContent = null;
    target.mAutoGridView = null;
    target.mTvTime = null;
    target.mImageVideo = null;
    target.mImagePlay = null;
    target.mTvShareTimes = null;
  }
}
