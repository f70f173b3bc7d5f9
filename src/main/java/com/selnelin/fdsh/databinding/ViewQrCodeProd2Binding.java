/*
 * Binds the view_qr_code_prod2 layout, a ConstraintLayout root with one Guideline, three
 * ImageViews and eleven TextViews, to fifteen public fields. inflate creates the hierarchy,
 * optionally adds it to a parent, and hands it to bind. bind looks up the fifteen ids one at a
 * time in the order the fields are declared, keeping each found view in a local. It builds the
 * holder only after the last one, y, is found. The first id with no matching view is reported in a
 * NullPointerException and nothing is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ViewQrCodeProd2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like the other children even though a Guideline is a layout helper, so a layout lacking
   * R.id.guideline fails bind just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView tt;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tttt;

  @NonNull
  public final TextView ttttt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView y;

  /**
   * Fifteen view parameters follow the root in the same order as the fields. Several adjacent ones
   * share the TextView type, so swapping two arguments in bind would compile and bind the wrong
   * views.
   */
  private ViewQrCodeProd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView i, @NonNull ImageView imageMain,
      @NonNull ImageView imageQrCode, @NonNull TextView t, @NonNull TextView tt,
      @NonNull TextView ttt, @NonNull TextView tttt, @NonNull TextView ttttt,
      @NonNull TextView tvDesc, @NonNull TextView tvEndPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucher, @NonNull TextView y) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.i = i;
    this.imageMain = imageMain;
    this.imageQrCode = imageQrCode;
    this.t = t;
    this.tt = tt;
    this.ttt = ttt;
    this.tttt = tttt;
    this.ttttt = ttttt;
    this.tvDesc = tvDesc;
    this.tvEndPrice = tvEndPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.y = y;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrCodeProd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrCodeProd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Adding to parent is done separately so the returned root stays
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.view_qr_code_prod2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrCodeProd2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      // The Guideline is fetched first, so a layout missing it reports guideline even if later ids
      // are also absent.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      // From here through y, the declared TextView type fixes the cast in findChildViewById. A
      // child of another class under one of these ids throws ClassCastException instead of
      // reaching the error path.
      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tttt;
      TextView tttt = ViewBindings.findChildViewById(rootView, id);
      if (tttt == null) {
        break missingId;
      }

      id = R.id.ttttt;
      TextView ttttt = ViewBindings.findChildViewById(rootView, id);
      if (ttttt == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws.
      return new ViewQrCodeProd2Binding((ConstraintLayout) rootView, guideline, i, imageMain,
          imageQrCode, t, tt, ttt, tttt, ttttt, tvDesc, tvEndPrice, tvOldPrice, tvTitle, tvVoucher,
          y);
    }
    // Example: with t and tt present but ttt absent, id is R.id.ttt when the break fires. The
    // message then reads Missing required view with ID: followed by a name of the form
    // package:id/ttt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
