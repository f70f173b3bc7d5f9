/*
 * Binds the popup_bottom_invite layout, a ConstraintLayout root, to an object exposing eight
 * required child views: an image view, a relative layout and six text views. Creation always
 * passes through bind, either directly from an existing root or after one of the inflate overloads
 * inflates the layout. bind checks the eight ids one by one in a fixed order and calls the private
 * constructor only when every view is present. If a view is missing, it throws an exception naming
 * the first absent id. Fields are final, so the binding keeps pointing at the same views for its
 * whole life.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupBottomInviteBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed as ConstraintLayout so getRoot can return that type directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inviteCodeIv;

  /**
   * A RelativeLayout found among the descendants; its own children are not bound separately unless
   * their ids are listed below.
   */
  @NonNull
  public final RelativeLayout shareBottomRl;

  @NonNull
  public final TextView shareInviteCancelTv;

  @NonNull
  public final TextView shareTipsTv;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWx;

  private PopupBottomInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inviteCodeIv, @NonNull RelativeLayout shareBottomRl,
      @NonNull TextView shareInviteCancelTv, @NonNull TextView shareTipsTv,
      @NonNull TextView tvShareMoment, @NonNull TextView tvShareQq, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.inviteCodeIv = inviteCodeIv;
    this.shareBottomRl = shareBottomRl;
    this.shareInviteCancelTv = shareInviteCancelTv;
    this.shareTipsTv = shareTipsTv;
    this.tvShareMoment = tvShareMoment;
    this.tvShareQq = tvShareQq;
    this.tvShareSave = tvShareSave;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; otherwise the inflater would return
    // parent and bind would search from the wrong root.
    View root = inflater.inflate(R.layout.popup_bottom_invite, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so the view later passed to bind is still the layout's own
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomInviteBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result, control leaves this block with id holding that view's id. For
    // example, if tv_share_qq is missing, the later tv_share_save and tv_share_wx lookups are
    // skipped, and only tv_share_qq is reported.
    missingId: {
      id = R.id.invite_code_iv;
      ImageView inviteCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeIv == null) {
        break missingId;
      }

      id = R.id.share_bottom_rl;
      RelativeLayout shareBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomRl == null) {
        break missingId;
      }

      id = R.id.share_invite_cancel_tv;
      TextView shareInviteCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteCancelTv == null) {
        break missingId;
      }

      id = R.id.share_tips_tv;
      TextView shareTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopupBottomInviteBinding((ConstraintLayout) rootView, inviteCodeIv, shareBottomRl,
          shareInviteCancelTv, shareTipsTv, tvShareMoment, tvShareQq, tvShareSave, tvShareWx);
    }
    // Converts the id into its full resource name, such as com.selnelin.fdsh:id/tv_share_qq, so
    // the message shows which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
