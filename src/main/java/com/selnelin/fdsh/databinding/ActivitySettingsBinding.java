/*
 * Holds direct references to the views of the settings layout so callers do not repeat id lookups.
 * Instances come only from bind, which either finds every required view under a given root or
 * throws. The two inflate methods build that root from R.layout.activity_settings and then hand it
 * to bind. After construction no field changes, and getRoot returns the top-level ConstraintLayout
 * that a caller installs as its content; the container field is that same object.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every view field is
 * final and public, and only the root is kept private.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root itself instead of searching for a child
   * with this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llReg;

  @NonNull
  public final LinearLayout llSdkInfo;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSysInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegTime;

  @NonNull
  public final TextView tvShareType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after each lookup
   * has returned a non-null view.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageAvatar,
      @NonNull ImageView imageBack, @NonNull ImageView imageTop, @NonNull View lineBottom,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llPersonalInfo,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llPwd, @NonNull LinearLayout llReg,
      @NonNull LinearLayout llSdkInfo, @NonNull LinearLayout llService,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSysInfo,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvExit, @NonNull TextView tvNickName, @NonNull TextView tvRegTime,
      @NonNull TextView tvShareType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.lineBottom = lineBottom;
    this.llAccount = llAccount;
    this.llMessage = llMessage;
    this.llNick = llNick;
    this.llPersonalInfo = llPersonalInfo;
    this.llPrivacy = llPrivacy;
    this.llPwd = llPwd;
    this.llReg = llReg;
    this.llSdkInfo = llSdkInfo;
    this.llService = llService;
    this.llShare = llShare;
    this.llSysInfo = llSysInfo;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvExit = tvExit;
    this.tvNickName = tvNickName;
    this.tvRegTime = tvRegTime;
    this.tvShareType = tvShareType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container; use
    // the three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent. The actual attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as the container without a lookup. If the layout's top element is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order below and stop at the first null, so when several views are
      // absent only the earliest in this order is reported.
      id = R.id.image_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id. The element type comes from the assigned variable, so a
      // view of another class under this id fails with ClassCastException.
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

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

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_reg;
      LinearLayout llReg = ViewBindings.findChildViewById(rootView, id);
      if (llReg == null) {
        break missingId;
      }

      id = R.id.ll_sdk_info;
      LinearLayout llSdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSdkInfo == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sys_info;
      LinearLayout llSysInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSysInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reg_time;
      TextView tvRegTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegTime == null) {
        break missingId;
      }

      id = R.id.tv_share_type;
      TextView tvShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvShareType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. rootView is cast again for the private root
      // field, so the root and container are one object.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, container, imageAvatar,
          imageBack, imageTop, lineBottom, llAccount, llMessage, llNick, llPersonalInfo, llPrivacy,
          llPwd, llReg, llSdkInfo, llService, llShare, llSysInfo, progressBar, scrollView, tvExit,
          tvNickName, tvRegTime, tvShareType, tvTitle);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName
    // returns it in package:type/entry form, so a missing image_back gives a message ending in
    // ":id/image_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // fully populated binding or raise an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
