/*
 * Binds the activity_message_settings layout: a ConstraintLayout root that is also exposed as
 * contentLayout, two images, a permission row with its text, a title, and five ShSwitchView
 * toggles. inflate creates the tree and hands it to bind, which finds the ten children by id in a
 * fixed order. bind constructs an instance only if all ten are present. The first absent child
 * stops binding with a NullPointerException that names its resource. References are final, so each
 * binding keeps pointing at the views of the one tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public final class ActivityMessageSettingsBinding implements ViewBinding {
  /**
   * Same object as contentLayout, since bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. It is the root itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout llMsgPermission;

  @NonNull
  public final ShSwitchView switchAll;

  @NonNull
  public final ShSwitchView switchBadge;

  @NonNull
  public final ShSwitchView switchMoney;

  @NonNull
  public final ShSwitchView switchPeople;

  @NonNull
  public final ShSwitchView switchSound;

  @NonNull
  public final TextView tvMsgPermission;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind passes the root twice, once as rootView and once as contentLayout.
   */
  private ActivityMessageSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull LinearLayout llMsgPermission,
      @NonNull ShSwitchView switchAll, @NonNull ShSwitchView switchBadge,
      @NonNull ShSwitchView switchMoney, @NonNull ShSwitchView switchPeople,
      @NonNull ShSwitchView switchSound, @NonNull TextView tvMsgPermission,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.llMsgPermission = llMsgPermission;
    this.switchAll = switchAll;
    this.switchBadge = switchBadge;
    this.switchMoney = switchMoney;
    this.switchPeople = switchPeople;
    this.switchSound = switchSound;
    this.tvMsgPermission = tvMsgPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added by addView.
   * Passing parent to the inflater only supplies layout params.
   */
  @NonNull
  public static ActivityMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another class throws ClassCastException
      // before the null checks run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.ll_msg_permission;
      LinearLayout llMsgPermission = ViewBindings.findChildViewById(rootView, id);
      if (llMsgPermission == null) {
        break missingId;
      }

      // The five switches are looked up one by one, and each of them must be present for binding
      // to succeed.
      id = R.id.switch_all;
      ShSwitchView switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switch_badge;
      ShSwitchView switchBadge = ViewBindings.findChildViewById(rootView, id);
      if (switchBadge == null) {
        break missingId;
      }

      id = R.id.switch_money;
      ShSwitchView switchMoney = ViewBindings.findChildViewById(rootView, id);
      if (switchMoney == null) {
        break missingId;
      }

      id = R.id.switch_people;
      ShSwitchView switchPeople = ViewBindings.findChildViewById(rootView, id);
      if (switchPeople == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      ShSwitchView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.tv_msg_permission;
      TextView tvMsgPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups returned a view. The root appears twice in the arguments.
      return new ActivityMessageSettingsBinding((ConstraintLayout) rootView, contentLayout,
          imageBack, imageTop, llMsgPermission, switchAll, switchBadge, switchMoney, switchPeople,
          switchSound, tvMsgPermission, tvTitle);
    }
    // id holds the first unresolved view in lookup order. For example, with switch_money and
    // tv_title both absent, the message names switch_money only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
