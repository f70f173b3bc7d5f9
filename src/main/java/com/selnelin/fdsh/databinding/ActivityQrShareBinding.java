/*
 * Binds the activity_qr_share layout's ConstraintLayout root and thirteen child views to public
 * fields. The inflate overloads inflate the layout and call bind; bind may also be called on an
 * existing root. bind resolves each child by ID in declaration order, returns the binding once all
 * are found, and otherwise throws naming the first missing ID. The constructor only stores the
 * references, so a built instance never holds a null field.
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

public final class ActivityQrShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Bound from the ID ll.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView oldPriceTv;

  /**
   * A nested ConstraintLayout found by ID share_container, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWx;

  private ActivityQrShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView discountPriceTv, @NonNull TextView discountTv, @NonNull ImageView ivImage,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout linearLayout,
      @NonNull TextView oldPriceTv, @NonNull ConstraintLayout shareContainer,
      @NonNull TextView titleTv, @NonNull TextView tvShareMoment, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSave, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.discountPriceTv = discountPriceTv;
    this.discountTv = discountTv;
    this.ivImage = ivImage;
    this.ivQrCode = ivQrCode;
    this.linearLayout = linearLayout;
    this.oldPriceTv = oldPriceTv;
    this.shareContainer = shareContainer;
    this.titleTv = titleTv;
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

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static ActivityQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested here, so the returned View is the layout root; addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrShareBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // Labeled block: each null result breaks out with id set to the failed lookup, skipping the
    // return.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll;
      // The declared type implies a cast to LinearLayout; a view with ID ll of another class
      // throws ClassCastException here, not the missing-view error.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.share_container;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // The root is cast only at this point; a root that is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new ActivityQrShareBinding((ConstraintLayout) rootView, closeIv, discountPriceTv,
          discountTv, ivImage, ivQrCode, linearLayout, oldPriceTv, shareContainer, titleTv,
          tvShareMoment, tvShareQq, tvShareSave, tvShareWx);
    }
    // Example: if tv_share_qq is absent, the ten lookups before it succeed, id holds
    // R.id.tv_share_qq, and the message ends with its resource name; tv_share_save and tv_share_wx
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
