/*
 * Builds or binds the popup_invite_people_view layout and exposes eight required children: OK and
 * cancel TextViews, an inviter head image and nickname, a team logo and team name, and two
 * container views for the inviter and team sections. inflate creates the tree and passes it to
 * bind, which looks the children up in the order of its body. bind constructs the binding around
 * the LinearLayout root only after every lookup succeeds, and throws naming the first missing id
 * otherwise. The binding keeps no state beyond these final references.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_invite_people_view that InvitePeoplePopup uses.
 */
public final class PopupInvitePeopleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * The two section containers are typed as plain View, so callers can change them only through
   * View methods such as visibility, not through a specific layout class.
   */
  @NonNull
  public final View layoutInviter;

  @NonNull
  public final View layoutTeam;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTeamName;

  private PopupInvitePeopleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnOk,
      @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivTeamLogo,
      @NonNull View layoutInviter,
      @NonNull View layoutTeam,
      @NonNull TextView tvNickName,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivHeadImg = ivHeadImg;
    this.ivTeamLogo = ivTeamLogo;
    this.layoutInviter = layoutInviter;
    this.layoutTeam = layoutTeam;
    this.tvNickName = tvNickName;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvitePeopleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvitePeopleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; attaching happens only
    // through the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_invite_people_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvitePeopleViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run from btn_cancel to tv_team_name. Each sets id first, so the break carries
    // the failing id out. Example: if layout_team is missing, the first five lookups succeed, and
    // the error names layout_team while tv_nick_name and tv_team_name are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.layout_inviter;
      View layoutInviter = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviter == null) {
        break missingId;
      }

      id = R.id.layout_team;
      View layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // All eight views are non-null here; the cast requires the inflated root to be a
      // LinearLayout.
      return new PopupInvitePeopleViewBinding((LinearLayout) rootView, btnCancel, btnOk, ivHeadImg, ivTeamLogo, layoutInviter, layoutTeam, tvNickName, tvTeamName);
    }
    // getResourceName gives the package:type/entry form of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
