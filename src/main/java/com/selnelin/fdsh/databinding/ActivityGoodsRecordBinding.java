/*
 * Holds typed references to the views of the activity_goods_record layout: a ConstraintLayout
 * root, also exposed as cl, plus nine children found by id. inflate builds the tree and passes the
 * root to bind. bind checks the children in a fixed order. It then either returns an instance from
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * All fields are final, so a binding does not change after bind returns.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivityGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView platformRecordIvBack;

  @NonNull
  public final ImageView platformRecordIvBg;

  @NonNull
  public final ImageView platformRecordIvDel;

  @NonNull
  public final LinearLayout platformRecordLlTip;

  @NonNull
  public final LinearLayout platformRecordLlTop;

  @NonNull
  public final SlidingTabLayout platformRecordStl;

  @NonNull
  public final TextView platformRecordTvTip;

  @NonNull
  public final TextView platformRecordTvTitle;

  @NonNull
  public final ViewPagerFixed platformRecordVp;

  /**
   * Private, with eleven parameters in field order. bind is its only caller, so each argument has
   * either passed a null check or is the root itself.
   */
  private ActivityGoodsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView platformRecordIvBack,
      @NonNull ImageView platformRecordIvBg, @NonNull ImageView platformRecordIvDel,
      @NonNull LinearLayout platformRecordLlTip, @NonNull LinearLayout platformRecordLlTop,
      @NonNull SlidingTabLayout platformRecordStl, @NonNull TextView platformRecordTvTip,
      @NonNull TextView platformRecordTvTitle, @NonNull ViewPagerFixed platformRecordVp) {
    this.rootView = rootView;
    this.cl = cl;
    this.platformRecordIvBack = platformRecordIvBack;
    this.platformRecordIvBg = platformRecordIvBg;
    this.platformRecordIvDel = platformRecordIvDel;
    this.platformRecordLlTip = platformRecordLlTip;
    this.platformRecordLlTop = platformRecordLlTop;
    this.platformRecordStl = platformRecordStl;
    this.platformRecordTvTip = platformRecordTvTip;
    this.platformRecordTvTitle = platformRecordTvTitle;
    this.platformRecordVp = platformRecordVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root that is not a ConstraintLayout ends bind here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.platform_record_iv_back;
      ImageView platformRecordIvBack = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordIvBack == null) {
        break missingId;
      }

      id = R.id.platform_record_iv_bg;
      ImageView platformRecordIvBg = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordIvBg == null) {
        break missingId;
      }

      id = R.id.platform_record_iv_del;
      ImageView platformRecordIvDel = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordIvDel == null) {
        break missingId;
      }

      id = R.id.platform_record_ll_tip;
      LinearLayout platformRecordLlTip = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordLlTip == null) {
        break missingId;
      }

      id = R.id.platform_record_ll_top;
      LinearLayout platformRecordLlTop = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordLlTop == null) {
        break missingId;
      }

      id = R.id.platform_record_stl;
      // Lookups go in this order, so when several children are missing the reported id is the
      // earliest one. For example, with both platform_record_stl and platform_record_vp absent,
      // the message names platform_record_stl.
      SlidingTabLayout platformRecordStl = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordStl == null) {
        break missingId;
      }

      id = R.id.platform_record_tv_tip;
      TextView platformRecordTvTip = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordTvTip == null) {
        break missingId;
      }

      id = R.id.platform_record_tv_title;
      TextView platformRecordTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordTvTitle == null) {
        break missingId;
      }

      id = R.id.platform_record_vp;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // ViewPagerFixed, this assignment throws ClassCastException rather than reaching the
      // missing-view error.
      ViewPagerFixed platformRecordVp = ViewBindings.findChildViewById(rootView, id);
      if (platformRecordVp == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside cl, so the instance holds the root twice
      // under two names.
      return new ActivityGoodsRecordBinding((ConstraintLayout) rootView, cl,
          platformRecordIvBack, platformRecordIvBg, platformRecordIvDel, platformRecordLlTip,
          platformRecordLlTop, platformRecordStl, platformRecordTvTip, platformRecordTvTitle,
          platformRecordVp);
    }
    // Reached only through a break; getResourceName maps the int id left by the failing check to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
