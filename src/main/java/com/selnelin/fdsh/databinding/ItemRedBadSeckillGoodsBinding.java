/*
 * Binds a goods item layout with a ConstraintLayout root and twelve required children: two
 * ImageViews and ten TextViews. inflate creates the view from R.layout.item_red_bad_seckill_goods
 * and passes it to bind. bind resolves each child in declaration order, and only after all twelve
 * are present does it cast the root and call the private constructor. The public fields are fixed
 * at construction, and the root is reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemRedBadSeckillGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView directBuyTv;

  @NonNull
  public final TextView redBadBuyTv;

  @NonNull
  public final ImageView seckillGoodsPictureIv;

  /**
   * Declared and looked up as a TextView whatever its name suggests, so the view with ID
   * seckill_goods_progress_pb must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView seckillGoodsProgressPb;

  @NonNull
  public final TextView seckillGoodsProgressTipsTv;

  /**
   * The view under seckill_goods_progress_top_pb must likewise be a TextView in the layout.
   */
  @NonNull
  public final TextView seckillGoodsProgressTopPb;

  /**
   * Also a TextView, so this field exposes text methods, not image methods.
   */
  @NonNull
  public final TextView seckillGoodsTitleIv;

  @NonNull
  public final ImageView seckillLineIconIv;

  @NonNull
  public final TextView sellGoodsEndpriceTv;

  @NonNull
  public final TextView sellGoodsNumTv;

  @NonNull
  public final TextView sellGoodsOldpriceTv;

  @NonNull
  public final TextView sellGoodsPriceTv;

  private ItemRedBadSeckillGoodsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView directBuyTv, @NonNull TextView redBadBuyTv,
      @NonNull ImageView seckillGoodsPictureIv, @NonNull TextView seckillGoodsProgressPb,
      @NonNull TextView seckillGoodsProgressTipsTv, @NonNull TextView seckillGoodsProgressTopPb,
      @NonNull TextView seckillGoodsTitleIv, @NonNull ImageView seckillLineIconIv,
      @NonNull TextView sellGoodsEndpriceTv, @NonNull TextView sellGoodsNumTv,
      @NonNull TextView sellGoodsOldpriceTv, @NonNull TextView sellGoodsPriceTv) {
    this.root = root;
    this.directBuyTv = directBuyTv;
    this.redBadBuyTv = redBadBuyTv;
    this.seckillGoodsPictureIv = seckillGoodsPictureIv;
    this.seckillGoodsProgressPb = seckillGoodsProgressPb;
    this.seckillGoodsProgressTipsTv = seckillGoodsProgressTipsTv;
    this.seckillGoodsProgressTopPb = seckillGoodsProgressTopPb;
    this.seckillGoodsTitleIv = seckillGoodsTitleIv;
    this.seckillLineIconIv = seckillLineIconIv;
    this.sellGoodsEndpriceTv = sellGoodsEndpriceTv;
    this.sellGoodsNumTv = sellGoodsNumTv;
    this.sellGoodsOldpriceTv = sellGoodsOldpriceTv;
    this.sellGoodsPriceTv = sellGoodsPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRedBadSeckillGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBadSeckillGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; the optional
    // parent still supplies layout params, and attaching happens on the next line only when asked.
    View root = inflater.inflate(R.layout.item_red_bad_seckill_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the local's declared type on assignment, so a view
   * that exists under the right ID but has the wrong class throws ClassCastException at that line
   * instead of reaching the missing-ID branch.
   */
  @NonNull
  public static ItemRedBadSeckillGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first check; if the layout lacks direct_buy_tv, none of the other eleven IDs
      // are looked up.
      id = R.id.direct_buy_tv;
      TextView directBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (directBuyTv == null) {
        break missingId;
      }

      id = R.id.red_bad_buy_tv;
      TextView redBadBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadBuyTv == null) {
        break missingId;
      }

      id = R.id.seckill_goods_picture_iv;
      ImageView seckillGoodsPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (seckillGoodsPictureIv == null) {
        break missingId;
      }

      id = R.id.seckill_goods_progress_pb;
      TextView seckillGoodsProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (seckillGoodsProgressPb == null) {
        break missingId;
      }

      id = R.id.seckill_goods_progress_tips_tv;
      TextView seckillGoodsProgressTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (seckillGoodsProgressTipsTv == null) {
        break missingId;
      }

      id = R.id.seckill_goods_progress_top_pb;
      TextView seckillGoodsProgressTopPb = ViewBindings.findChildViewById(rootView, id);
      if (seckillGoodsProgressTopPb == null) {
        break missingId;
      }

      id = R.id.seckill_goods_title_iv;
      TextView seckillGoodsTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (seckillGoodsTitleIv == null) {
        break missingId;
      }

      id = R.id.seckill_line_icon_iv;
      ImageView seckillLineIconIv = ViewBindings.findChildViewById(rootView, id);
      if (seckillLineIconIv == null) {
        break missingId;
      }

      id = R.id.sell_goods_endprice_tv;
      TextView sellGoodsEndpriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellGoodsEndpriceTv == null) {
        break missingId;
      }

      id = R.id.sell_goods_num_tv;
      TextView sellGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.sell_goods_oldprice_tv;
      TextView sellGoodsOldpriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellGoodsOldpriceTv == null) {
        break missingId;
      }

      id = R.id.sell_goods_price_tv;
      TextView sellGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sellGoodsPriceTv == null) {
        break missingId;
      }

      // Reached only with all twelve children non-null; the cast of rootView happens here, so a
      // root that is not a ConstraintLayout throws ClassCastException after the lookups.
      return new ItemRedBadSeckillGoodsBinding((ConstraintLayout) rootView, directBuyTv, redBadBuyTv,
          seckillGoodsPictureIv, seckillGoodsProgressPb, seckillGoodsProgressTipsTv,
          seckillGoodsProgressTopPb, seckillGoodsTitleIv, seckillLineIconIv, sellGoodsEndpriceTv,
          sellGoodsNumTv, sellGoodsOldpriceTv, sellGoodsPriceTv);
    }
    // getResourceName gives the package:id/name form of the ID; if the ID has no resource entry it
    // throws Resources.NotFoundException, which then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
