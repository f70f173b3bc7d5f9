/*
 * Inflates or wraps the popup_recommend_goods layout and exposes thirteen required children: text
 * fields for title, keyword, prices, coupon, savings and share fee, the picture and close images,
 * two text buttons, a coupon container and a labels RecyclerView. The inflate overloads build the
 * tree and hand it to bind, which searches for each child in a fixed order. bind constructs the
 * binding around the LinearLayout root only after all thirteen are found, and throws naming the
 * first missing id otherwise. The private constructor just stores the references it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_recommend_goods that RecommendGoodsPopup uses.
 */
public final class PopupRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnSecondFunction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivPic;

  /**
   * llCoupon is typed as LinearLayout, so the ll_coupon element must be one; callers can add to or
   * toggle that container as a whole.
   */
  @NonNull
  public final LinearLayout llCoupon;

  /**
   * rvLabels is only a handle; the binding sets no adapter or layout manager, so the caller must
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView tvBuySave;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShareFee;

  @NonNull
  public final TextView tvTitle;

  private PopupRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMore,
      @NonNull TextView btnSecondFunction,
      @NonNull ImageView close,
      @NonNull ImageView ivPic,
      @NonNull LinearLayout llCoupon,
      @NonNull RecyclerView rvLabels,
      @NonNull TextView tvBuySave,
      @NonNull TextView tvCoupon,
      @NonNull TextView tvKeyword,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice,
      @NonNull TextView tvShareFee,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSecondFunction = btnSecondFunction;
    this.close = close;
    this.ivPic = ivPic;
    this.llCoupon = llCoupon;
    this.rvLabels = rvLabels;
    this.tvBuySave = tvBuySave;
    this.tvCoupon = tvCoupon;
    this.tvKeyword = tvKeyword;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShareFee = tvShareFee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is done separately; with attachToParent true
    // and a null parent the addView call fails.
    View root = inflater.inflate(R.layout.popup_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in body order, each storing id before its search so a break carries the
    // failing id. Example: if tv_keyword is missing, the eight lookups before it succeed, the
    // error names tv_keyword, and the last four are skipped.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_second_function;
      TextView btnSecondFunction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondFunction == null) {
        break missingId;
      }

      // R.id.close is also used by the other popup layouts; the search covers only this root's
      // descendants, so the shared id does not pick up a view from another layout.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tv_buy_save;
      TextView tvBuySave = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySave == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share_fee;
      TextView tvShareFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen children are non-null here, and the cast expects the layout root to be a
      // LinearLayout.
      return new PopupRecommendGoodsBinding((LinearLayout) rootView, btnMore, btnSecondFunction, close, ivPic, llCoupon, rvLabels, tvBuySave, tvCoupon, tvKeyword, tvOriginalPrice, tvPrice, tvShareFee, tvTitle);
    }
    // Reached only through a break, so id is the child that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
