/*
 * Looks up the title, time, description and icon views of MessageCenterViewBinder.ViewHolder when
 * the holder is built, and nulls them in unbind, which may run only once.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class MessageCenterViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MessageCenterViewBinder.ViewHolder holder;

  @UiThread
  public MessageCenterViewBinder$ViewHolder_ViewBinding(MessageCenterViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_home_talent_tv_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    // The icon's id is referenced through org.litepal.R rather than the app's R; the lookup throws
    // if the inflated layout has no ImageView under that id.
    target.mImage = Utils.findRequiredViewAsType(source, org.litepal.R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterViewBinder.ViewHolder target = this.holder;
    // A second call finds holder null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.mTitle = null;
    target.mTime = null;
    target.mDesc = null;
    target.mImage = null;
  }
}
