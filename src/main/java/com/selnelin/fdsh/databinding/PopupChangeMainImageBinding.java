/*
 * Binds the popup_change_main_image layout, a LinearLayout root with twenty-nine child views, to
 * public fields. Inflation goes through the two inflate overloads into bind, which looks up the
 * children by id one after another. It builds the instance only when all of them are present. The
 * first id that resolves to null stops the scan, and its resource name goes into a
 * NullPointerException message. Fields are final and assigned once, in constructor-parameter
 * order, which differs from the lookup order in bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class PopupChangeMainImageBinding implements ViewBinding {
  /**
   * Becomes the root only through the cast in bind, so binding a view that is not a LinearLayout
   * throws ClassCastException once every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ll_center, not from an id that matches the field name.
   */
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final View bgView;

  /**
   * Filled from R.id.ll_container. It is a different view from flContainer, which comes from
   * R.id.fl_container and is typed as ConstraintLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FrameLayout flTopLayout;

  /**
   * A ConstraintLayout Group helper, yet bind requires it to be present just like every other view
   * listed here.
   */
  @NonNull
  public final Group groupInvite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinger;

  /**
   * RoundedImageView is the project's own widget type. If the view under iv_image is only a plain
   * ImageView, the assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoText;

  @NonNull
  public final ImageView ivOrderWay;

  @NonNull
  public final ImageView ivOrderWayQrCode;

  @NonNull
  public final RoundedImageView ivPreview;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivShareNone;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The parameter order here, with centerLayout before bgView, follows the field declarations, not
   * the lookup order in bind. Adding a view means updating the fields, this list, the lookups and
   * the call in bind.
   */
  private PopupChangeMainImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull View bgView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flBottom,
      @NonNull ConstraintLayout flContainer, @NonNull FrameLayout flTopLayout,
      @NonNull Group groupInvite, @NonNull ImageView ivBack, @NonNull ImageView ivFinger,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoText,
      @NonNull ImageView ivOrderWay, @NonNull ImageView ivOrderWayQrCode,
      @NonNull RoundedImageView ivPreview, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivShadow, @NonNull ImageView ivShareNone,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTips,
      @NonNull TextView tvGuide, @NonNull TextView tvInviteCode, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSave, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.bgView = bgView;
    this.contentLayout = contentLayout;
    this.flBottom = flBottom;
    this.flContainer = flContainer;
    this.flTopLayout = flTopLayout;
    this.groupInvite = groupInvite;
    this.ivBack = ivBack;
    this.ivFinger = ivFinger;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivLogoText = ivLogoText;
    this.ivOrderWay = ivOrderWay;
    this.ivOrderWayQrCode = ivOrderWayQrCode;
    this.ivPreview = ivPreview;
    this.ivQrCode = ivQrCode;
    this.ivShadow = ivShadow;
    this.ivShareNone = ivShareNone;
    this.rvPhoto = rvPhoto;
    this.tvCoupon = tvCoupon;
    this.tvCouponTips = tvCouponTips;
    this.tvGuide = tvGuide;
    this.tvInviteCode = tvInviteCode;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params from a container, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // layout params, and attaching happens by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_change_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a missing child leaves the inflated root inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Creates a new binding on each call with nothing cached, so binding the same root twice gives
   * two objects that point at the same views.
   */
  @NonNull
  public static PopupChangeMainImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the one reported is the
      // earliest here. With both iv_back and tv_title missing, the message names iv_back.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_top_layout;
      FrameLayout flTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTopLayout == null) {
        break missingId;
      }

      id = R.id.group_invite;
      Group groupInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupInvite == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView ivLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoText == null) {
        break missingId;
      }

      // The mixed case is part of the id name, and any error message shows it exactly as written.
      id = R.id.iv_OrderWay;
      ImageView ivOrderWay = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWay == null) {
        break missingId;
      }

      id = R.id.iv_OrderWay_qr_code;
      ImageView ivOrderWayQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWayQrCode == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      RoundedImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_share_none;
      ImageView ivShareNone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNone == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The rootView cast happens here, after all twenty-nine lookups. Arguments go in constructor
      // order, so centerLayout and contentLayout are placed by their locals rather than by the
      // position of their ids.
      return new PopupChangeMainImageBinding((LinearLayout) rootView, centerLayout, bgView,
          contentLayout, flBottom, flContainer, flTopLayout, groupInvite, ivBack, ivFinger, ivImage,
          ivLogo, ivLogoText, ivOrderWay, ivOrderWayQrCode, ivPreview, ivQrCode, ivShadow,
          ivShareNone, rvPhoto, tvCoupon, tvCouponTips, tvGuide, tvInviteCode, tvOldPrice, tvPrice,
          tvSave, tvTip1, tvTitle, tvTopTitle);
    }
    // id holds the last value assigned before the break, and getResourceName turns that single id
    // into the readable name for the message. Ids that were found earlier are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
