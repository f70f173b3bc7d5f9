/*
 * Holds typed references to the twenty-seven child views of an item layout rooted at a
 * ConstraintLayout, so callers can fill text, images and the grid without repeated id lookups.
 * Control runs from either inflate overload into bind, which resolves each child by id in the
 * order the fields are declared and passes all of them to the private constructor in one call. If
 * any child is absent, bind stops there and throws NullPointerException naming its resource, so a
 * binding never exists with a null field.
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

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.liyi.grid.AutoGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFindSelectedBinding implements ViewBinding {
  /**
   * Top-level view of the item, kept private so callers reach it only through getRoot; every
   * public field is found by searching beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoGridView autoGridView;

  @NonNull
  public final ConstraintLayout containerProd;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * tvBuy and tvEarn are typed as the app's DrawableLeftTextView rather than TextView, so the
   * views under their ids must be of that class or a subclass.
   */
  @NonNull
  public final DrawableLeftTextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableLeftTextView tvEarn;

  @NonNull
  public final TextView tvEarnInner;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneKeySend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseWay;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references. The parameter order must match the argument list
   * in bind exactly, because many parameters share the TextView or ImageView type and a swap would
   * still compile.
   */
  private ItemFindSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoGridView autoGridView, @NonNull ConstraintLayout containerProd,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imagePlay,
      @NonNull ImageView imageTop, @NonNull ImageView imageType, @NonNull ImageView imageVideo,
      @NonNull ImageView ivTop, @NonNull LinearLayout llComment, @NonNull LinearLayout llShareTwo,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull DrawableLeftTextView tvBuy,
      @NonNull TextView tvContent, @NonNull DrawableLeftTextView tvEarn,
      @NonNull TextView tvEarnInner, @NonNull TextView tvEarnUpdate, @NonNull TextView tvName,
      @NonNull TextView tvOneKeySend, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvSell, @NonNull TextView tvShare, @NonNull TextView tvShareOne,
      @NonNull TextView tvTime, @NonNull TextView tvUseWay, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.autoGridView = autoGridView;
    this.containerProd = containerProd;
    this.imageAvatar = imageAvatar;
    this.imagePlay = imagePlay;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.imageVideo = imageVideo;
    this.ivTop = ivTop;
    this.llComment = llComment;
    this.llShareTwo = llShareTwo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvEarn = tvEarn;
    this.tvEarnInner = tvEarnInner;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvName = tvName;
    this.tvOneKeySend = tvOneKeySend;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSell = tvSell;
    this.tvShare = tvShare;
    this.tvShareOne = tvShareOne;
    this.tvTime = tvTime;
    this.tvUseWay = tvUseWay;
    this.tvVoucher = tvVoucher;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout; this is the view a caller attaches
   * or hands on, not any of the children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemFindSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. The attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only a fresh inflation, so an item view that is already
   * built can be bound again; each call runs up to twenty-seven findViewById searches.
   */
  @NonNull
  public static ItemFindSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first child that
    // failed. For example, if tv_price is absent, the nineteen checks before it succeed, the
    // message names tv_price, and the later ids are never searched.
    missingId: {
      id = R.id.auto_grid_view;
      AutoGridView autoGridView = rootView.findViewById(R.id.auto_grid_view);
      if (autoGridView == null) {
        break missingId;
      }

      id = R.id.container_prod;
      ConstraintLayout containerProd = rootView.findViewById(R.id.container_prod);
      if (containerProd == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(R.id.image_avatar);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(R.id.image_play);
      if (imagePlay == null) {
        break missingId;
      }

      // image_top and iv_top are distinct ids, each resolved into its own ImageView field, so the
      // layout must contain both.
      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(R.id.image_top);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(R.id.image_type);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = rootView.findViewById(R.id.image_video);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = rootView.findViewById(R.id.ll_share_two);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // The declared type turns this assignment into a cast to DrawableLeftTextView. If the view
      // under tv_buy is only a plain TextView, a ClassCastException is thrown instead of the
      // NullPointerException below.
      id = R.id.tv_buy;
      DrawableLeftTextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      DrawableLeftTextView tvEarn = rootView.findViewById(R.id.tv_earn);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_inner;
      TextView tvEarnInner = rootView.findViewById(R.id.tv_earn_inner);
      if (tvEarnInner == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = rootView.findViewById(R.id.tv_earn_update);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one_key_send;
      TextView tvOneKeySend = rootView.findViewById(R.id.tv_one_key_send);
      if (tvOneKeySend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(R.id.tv_price_old);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(R.id.tv_sell);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView tvShareOne = rootView.findViewById(R.id.tv_share_one);
      if (tvShareOne == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_way;
      TextView tvUseWay = rootView.findViewById(R.id.tv_use_way);
      if (tvUseWay == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = rootView.findViewById(R.id.tv_voucher);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root cast throws
      // ClassCastException if the top-level view is not a ConstraintLayout.
      return new ItemFindSelectedBinding((ConstraintLayout) rootView, autoGridView, containerProd,
          imageAvatar, imagePlay, imageTop, imageType, imageVideo, ivTop, llComment, llShareTwo,
          tv1, tv2, tvBuy, tvContent, tvEarn, tvEarnInner, tvEarnUpdate, tvName, tvOneKeySend,
          tvPrice, tvPriceOld, tvSell, tvShare, tvShareOne, tvTime, tvUseWay, tvVoucher);
    }
    // Yields the full name, e.g. "com.selnelin.fdsh:id/tv_voucher", so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
