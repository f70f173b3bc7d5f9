/*
 * Binds InviteFriendPopup's avatar and invite-code text as fields, and sends clicks on the
 * register and close buttons through debounced listeners to onViewClick. That single handler must
 * tell the two apart by view id. unbind clears the fields and listeners, and throws if called a
 * second time.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class InviteFriendPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private InviteFriendPopup target;

  /**
   * Both button views are held only so unbind can detach their listeners.
   */
  private View registerView;

  private View closeView;

  @UiThread
  public InviteFriendPopup_ViewBinding(InviteFriendPopup target) {
    this(target, target);
  }

  @UiThread
  public InviteFriendPopup_ViewBinding(final InviteFriendPopup target, View source) {
    this.target = target;

    View view;
    // The layout must declare image_avatar as a CircleImageView, or this lookup throws, naming
    // mImageAvatar.
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", CircleImageView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    // Click-only lookup. The register button has no popup field.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClick'");
    registerView = view;
    // Debouncing drops a repeat tap that arrives before the previous one has been reset on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendPopup target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvatar = null;
    target.mTvInviteCode = null;

    // Removing the listeners releases the anonymous classes that capture target.
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
