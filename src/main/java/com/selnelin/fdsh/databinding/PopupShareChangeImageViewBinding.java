/*
 * Wraps popup_share_change_image_view, a ConstraintLayout holding images, a list, a guideline and
 * several text views. inflate builds the tree and passes it to bind, which resolves fifteen
 * required children in a fixed order. bind stops at the first missing child with a
 * NullPointerException naming its id. Only after every lookup succeeds is rootView cast to
 * ConstraintLayout and stored as root, reachable through getRoot.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupShareChangeImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn at run time, yet bind still requires
   * it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backImage;

  /**
   * A nested ConstraintLayout found by id, so it is a child of the root and a different object
   * from root.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id t. label2Text and label3Text come from tt and ttt in the same way.
   */
  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView voucherText;

  /**
   * Private, so bind is the only way to build one, and bind passes only views that were found.
   */
  private PopupShareChangeImageViewBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideline, @NonNull ImageView backImage,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageView mainImage,
      @NonNull ImageView qrCodeImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView label1Text, @NonNull TextView label2Text, @NonNull TextView label3Text,
      @NonNull TextView descText, @NonNull TextView endPriceText, @NonNull TextView oldPriceText,
      @NonNull TextView saveText, @NonNull TextView titleText, @NonNull TextView voucherText) {
    this.root = root;
    this.guideline = guideline;
    this.backImage = backImage;
    this.imageContainer = imageContainer;
    this.mainImage = mainImage;
    this.qrCodeImage = qrCodeImage;
    this.recyclerView = recyclerView;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.descText = descText;
    this.endPriceText = endPriceText;
    this.oldPriceText = oldPriceText;
    this.saveText = saveText;
    this.titleText = titleText;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupShareChangeImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareChangeImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater returns this layout's root. parent, if
    // any, only supplies layout params before the manual attach below.
    View root = inflater.inflate(R.layout.popup_share_change_image_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so the lookups behave the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static PopupShareChangeImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start at once with no cast of the root, so every child is searched for before the
      // type of rootView is checked.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t;
      TextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView endPriceText = ViewBindings.findChildViewById(rootView, id);
      if (endPriceText == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all fifteen ids were found.
      id = R.id.tv_voucher;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all fifteen lookups. A root of any other
      // type passes every lookup and then throws ClassCastException.
      return new PopupShareChangeImageViewBinding((ConstraintLayout) rootView, guideline, backImage,
          imageContainer, mainImage, qrCodeImage, recyclerView, label1Text, label2Text, label3Text,
          descText, endPriceText, oldPriceText, saveText, titleText, voucherText);
    }
    // Reports the first missing id in lookup order, for example "com.selnelin.fdsh:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
