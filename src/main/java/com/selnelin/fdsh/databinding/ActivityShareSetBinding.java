/*
 * Gives typed access to the views of the activity_share_set layout, three ShSwitchView widgets
 * among them, through public final fields. Inflation goes through inflate, which always finishes
 * in bind. bind searches the tree for each id in a fixed order, stops at the first view it cannot
 * find, and otherwise builds the binding with the private constructor. The resulting object only
 * holds references and never changes them. Callers then read fields such as switchApp or tvTitle
 * directly.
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

public final class ActivityShareSetBinding implements ViewBinding {
  /**
   * The tree's root view, returned by getRoot. It is a separate object from compatibleLayout,
   * which is a child found by its own id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout compatibleLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView shareStyleEnter;

  @NonNull
  public final ConstraintLayout shareStyleSetting;

  @NonNull
  public final TextView shareStyleType;

  @NonNull
  public final ShSwitchView switchApp;

  @NonNull
  public final ShSwitchView switchMoments;

  @NonNull
  public final ShSwitchView switchTb;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView tvShareType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null. The argument order must match
   * the order used at the return in bind.
   */
  private ActivityShareSetBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout compatibleLayout, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull LinearLayout llShare,
      @NonNull ImageView shareStyleEnter, @NonNull ConstraintLayout shareStyleSetting,
      @NonNull TextView shareStyleType, @NonNull ShSwitchView switchApp,
      @NonNull ShSwitchView switchMoments, @NonNull ShSwitchView switchTb, @NonNull TextView t6,
      @NonNull TextView t7, @NonNull TextView tvShareType, @NonNull TextView tvTitle) {
    this.root = root;
    this.compatibleLayout = compatibleLayout;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.llShare = llShare;
    this.shareStyleEnter = shareStyleEnter;
    this.shareStyleSetting = shareStyleSetting;
    this.shareStyleType = shareStyleType;
    this.switchApp = switchApp;
    this.switchMoments = switchMoments;
    this.switchTb = switchTb;
    this.t6 = t6;
    this.t7 = t7;
    this.tvShareType = tvShareType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShareSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
    // container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false. The parent, which may be null, is used only to build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_share_set, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSetBinding bind(@NonNull View rootView) {
    // Always ends up as the id of the most recent lookup; the error path after the block reads it
    // to name the missing view.
    int id;
    // Breaking out of this labeled block is how a missing view leaves the success path without an
    // exception being thrown partway through.
    missingId: {
      id = R.id.compatible_layout;
      // The search covers children and deeper descendants of rootView. If two descendants share an
      // id, which one is returned depends on child order.
      ConstraintLayout compatibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatibleLayout == null) {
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

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.share_style_enter;
      ImageView shareStyleEnter = ViewBindings.findChildViewById(rootView, id);
      if (shareStyleEnter == null) {
        break missingId;
      }

      id = R.id.share_style_setting;
      ConstraintLayout shareStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (shareStyleSetting == null) {
        break missingId;
      }

      id = R.id.share_style_type;
      TextView shareStyleType = ViewBindings.findChildViewById(rootView, id);
      if (shareStyleType == null) {
        break missingId;
      }

      id = R.id.switch_app;
      ShSwitchView switchApp = ViewBindings.findChildViewById(rootView, id);
      if (switchApp == null) {
        break missingId;
      }

      id = R.id.switch_moments;
      ShSwitchView switchMoments = ViewBindings.findChildViewById(rootView, id);
      if (switchMoments == null) {
        break missingId;
      }

      id = R.id.switch_tb;
      // Each of the three switches is looked up separately, so any one of them missing fails the
      // whole bind.
      ShSwitchView switchTb = ViewBindings.findChildViewById(rootView, id);
      if (switchTb == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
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

      // The root is cast rather than looked up, because findChildViewById never returns rootView
      // itself.
      return new ActivityShareSetBinding((ConstraintLayout) rootView, compatibleLayout, imageBack,
          imageTop, llShare, shareStyleEnter, shareStyleSetting, shareStyleType, switchApp,
          switchMoments, switchTb, t6, t7, tvShareType, tvTitle);
    }
    // Example: if switch_moments is absent, every lookup before it succeeds, id still holds
    // R.id.switch_moments, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view from other null
    // failures by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
