/*
 * Binds layout_goods_share_view, a LinearLayout root, to fifteen typed child views: a Group, a
 * RoundedImageView, five ImageViews and eight TextViews. inflate creates the tree and hands the
 * root to bind. bind looks up every child by id in a fixed order and either builds the binding
 * with all of them or stops at the first null and throws with that id's resource name. The fields
 * are final and set only by the private constructor, so a binding is either complete or never
 * created.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class LayoutGoodsShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like the others.
   * It holds the ids of the views whose visibility it controls, not those views as children.
   */
  @NonNull
  public final Group inviteGroup;

  @NonNull
  public final ImageView fingerIcon;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoText;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView shareNone;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path in; it receives views already checked for null and stores
   * them as given.
   */
  private LayoutGoodsShareViewBinding(@NonNull LinearLayout rootView, @NonNull Group inviteGroup,
      @NonNull ImageView fingerIcon, @NonNull RoundedImageView image, @NonNull ImageView logo,
      @NonNull ImageView logoText, @NonNull ImageView qrCode, @NonNull ImageView shareNone,
      @NonNull TextView coupon, @NonNull TextView couponTips, @NonNull TextView guide,
      @NonNull TextView inviteCode, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView tip1, @NonNull TextView title) {
    this.rootView = rootView;
    this.inviteGroup = inviteGroup;
    this.fingerIcon = fingerIcon;
    this.image = image;
    this.logo = logo;
    this.logoText = logoText;
    this.qrCode = qrCode;
    this.shareNone = shareNone;
    this.coupon = coupon;
    this.couponTips = couponTips;
    this.guide = guide;
    this.inviteCode = inviteCode;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent layout params on the root and no attachment.
   */
  @NonNull
  public static LayoutGoodsShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape layout params. Attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsShareViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Fifteen lookups run in a row, and each assigns id before searching so that a break reports
    // that exact view. If both tv_coupon and tv_title are absent, the check for tv_coupon comes
    // first and its name is the one thrown.
    missingId: {
      id = R.id.group_invite;
      Group inviteGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroup == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView fingerIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The RoundedImageView type comes from the variable; a view of another class under iv_image
      // fails with ClassCastException, which is not turned into the missing-view error.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_logo_text;
      ImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_none;
      ImageView shareNone = ViewBindings.findChildViewById(rootView, id);
      if (shareNone == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView couponTips = ViewBindings.findChildViewById(rootView, id);
      if (couponTips == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so any other root
      // type throws ClassCastException at this point.
      return new LayoutGoodsShareViewBinding((LinearLayout) rootView, inviteGroup, fingerIcon, image,
          logo, logoText, qrCode, shareNone, coupon, couponTips, guide, inviteCode, oldPrice, price,
          tip1, title);
    }
    // id holds the lookup that returned null, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
