/*
 * Binds the views of layout activity_order_detail_new to typed public fields so callers can use
 * them without casts or repeated ID lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up every required child, stops at the first one that is
 * missing, and only passes the full set to the private constructor once all lookups succeed.
 * Callers then read the final public fields, and use getRoot for the top-level ConstraintLayout,
 * for example as an activity's content view. An instance never changes after it is built, and no
 * adapter, listener or text is set here.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting its argument, so it is
   * always the same view the lookups searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView consigneeAddressTv;

  @NonNull
  public final TextView consigneeNameTv;

  @NonNull
  public final TextView consigneePhoneTv;

  @NonNull
  public final TextView deliveryInfoCopyTv;

  @NonNull
  public final TextView deliveryInfoTv;

  @NonNull
  public final TextView deliveryStatusTv;

  @NonNull
  public final TextView deliveryTipsTv;

  @NonNull
  public final TextView distributionTipsTv;

  @NonNull
  public final TextView distributionTv;

  @NonNull
  public final ConstraintLayout goodsCl;

  @NonNull
  public final RecyclerView goodsInfoRv;

  @NonNull
  public final TextView goodsMoreTv;

  /**
   * Declared as an ImageView despite its suffix, matching the type bind requests for
   * header_icon_tips_tv; use it as an image, not as text.
   */
  @NonNull
  public final ImageView headerIconTipsTv;

  @NonNull
  public final TextView headerTipsTv;

  /**
   * Held as RoundedImageView rather than a plain ImageView, so callers get that widget's own API
   * without a cast.
   */
  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final RelativeLayout logisticsAndTipsFl;

  @NonNull
  public final TextView modifyAddressTv;

  @NonNull
  public final RecyclerView orderInfoRv;

  @NonNull
  public final TextView orderInfoTipsTv;

  @NonNull
  public final TextView preferentialPriceTipsTv;

  @NonNull
  public final TextView preferentialPriceTv;

  /**
   * Typed as CountDownDayTextView so its own methods are reachable directly; bind's lookup fails
   * with a ClassCastException if the layout's view is another class.
   */
  @NonNull
  public final CountDownDayTextView statusTipsTv;

  @NonNull
  public final TextView totolPriceTipsTv;

  @NonNull
  public final TextView totolPriceTv;

  @NonNull
  public final TextView tvAgainExchange;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetermineGoods;

  @NonNull
  public final TextView tvGoodvalue;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout userCl;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, matching the type bind assigns for
   * user_image_iv.
   */
  @NonNull
  public final CircleImageView userImageIv;

  @NonNull
  public final LinearLayout virtualGoods;

  @NonNull
  public final TextView virtualGoodsTv;

  /**
   * Private, so bind is the only way to obtain an instance. Most parameters are TextViews, so
   * swapping two arguments here or in bind's call would still compile but wire the wrong view to a
   * field; keep both lists in the same order.
   */
  private ActivityOrderDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressCl, @NonNull ImageView backIv,
      @NonNull TextView consigneeAddressTv, @NonNull TextView consigneeNameTv,
      @NonNull TextView consigneePhoneTv, @NonNull TextView deliveryInfoCopyTv,
      @NonNull TextView deliveryInfoTv, @NonNull TextView deliveryStatusTv,
      @NonNull TextView deliveryTipsTv, @NonNull TextView distributionTipsTv,
      @NonNull TextView distributionTv, @NonNull ConstraintLayout goodsCl,
      @NonNull RecyclerView goodsInfoRv, @NonNull TextView goodsMoreTv,
      @NonNull ImageView headerIconTipsTv, @NonNull TextView headerTipsTv,
      @NonNull RoundedImageView imageMain, @NonNull RelativeLayout logisticsAndTipsFl,
      @NonNull TextView modifyAddressTv, @NonNull RecyclerView orderInfoRv,
      @NonNull TextView orderInfoTipsTv, @NonNull TextView preferentialPriceTipsTv,
      @NonNull TextView preferentialPriceTv, @NonNull CountDownDayTextView statusTipsTv,
      @NonNull TextView totolPriceTipsTv, @NonNull TextView totolPriceTv,
      @NonNull TextView tvAgainExchange, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCount, @NonNull TextView tvDetermineGoods,
      @NonNull TextView tvGoodvalue, @NonNull TextView tvModifyAddress, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull ConstraintLayout userCl,
      @NonNull CircleImageView userImageIv, @NonNull LinearLayout virtualGoods,
      @NonNull TextView virtualGoodsTv) {
    this.rootView = rootView;
    this.addressCl = addressCl;
    this.backIv = backIv;
    this.consigneeAddressTv = consigneeAddressTv;
    this.consigneeNameTv = consigneeNameTv;
    this.consigneePhoneTv = consigneePhoneTv;
    this.deliveryInfoCopyTv = deliveryInfoCopyTv;
    this.deliveryInfoTv = deliveryInfoTv;
    this.deliveryStatusTv = deliveryStatusTv;
    this.deliveryTipsTv = deliveryTipsTv;
    this.distributionTipsTv = distributionTipsTv;
    this.distributionTv = distributionTv;
    this.goodsCl = goodsCl;
    this.goodsInfoRv = goodsInfoRv;
    this.goodsMoreTv = goodsMoreTv;
    this.headerIconTipsTv = headerIconTipsTv;
    this.headerTipsTv = headerTipsTv;
    this.imageMain = imageMain;
    this.logisticsAndTipsFl = logisticsAndTipsFl;
    this.modifyAddressTv = modifyAddressTv;
    this.orderInfoRv = orderInfoRv;
    this.orderInfoTipsTv = orderInfoTipsTv;
    this.preferentialPriceTipsTv = preferentialPriceTipsTv;
    this.preferentialPriceTv = preferentialPriceTv;
    this.statusTipsTv = statusTipsTv;
    this.totolPriceTipsTv = totolPriceTipsTv;
    this.totolPriceTv = totolPriceTv;
    this.tvAgainExchange = tvAgainExchange;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCount = tvCount;
    this.tvDetermineGoods = tvDetermineGoods;
    this.tvGoodvalue = tvGoodvalue;
    this.tvModifyAddress = tvModifyAddress;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.userCl = userCl;
    this.userImageIv = userImageIv;
    this.virtualGoods = virtualGoods;
    this.virtualGoodsTv = virtualGoodsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was cast in bind, not a copy; it is not attached anywhere
    // unless inflate was asked to attach it.
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container. The
   * returned root is left detached, and the caller must attach it, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves to give the root its layout parameters and, when attachToParent is true, as the
   * container to add it to. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail_new, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so a caller that asks for attachment
      // gets a binding whose root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it wraps an existing tree. rootView must itself be a
   * ConstraintLayout, or the cast before the constructor throws a ClassCastException even when
   * every child is found.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below. Because id is assigned before each lookup, after a break it still holds the ID that
    // failed.
    missingId: {
      // Lookups run in this fixed order, which decides what is reported when several views are
      // missing. For example, if both back_iv and tv_title are absent, back_iv is checked first,
      // so it is the one named in the exception.
      id = R.id.address_cl;
      ConstraintLayout addressCl = ViewBindings.findChildViewById(rootView, id);
      if (addressCl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.consignee_address_tv;
      TextView consigneeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (consigneeAddressTv == null) {
        break missingId;
      }

      id = R.id.consignee_name_tv;
      TextView consigneeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consigneeNameTv == null) {
        break missingId;
      }

      id = R.id.consignee_phone_tv;
      TextView consigneePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (consigneePhoneTv == null) {
        break missingId;
      }

      id = R.id.delivery_info_copy_tv;
      TextView deliveryInfoCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoCopyTv == null) {
        break missingId;
      }

      id = R.id.delivery_info_tv;
      TextView deliveryInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTv == null) {
        break missingId;
      }

      id = R.id.delivery_status_tv;
      TextView deliveryStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusTv == null) {
        break missingId;
      }

      id = R.id.delivery_tips_tv;
      TextView deliveryTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTipsTv == null) {
        break missingId;
      }

      id = R.id.distribution_tips_tv;
      TextView distributionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (distributionTipsTv == null) {
        break missingId;
      }

      id = R.id.distribution_tv;
      TextView distributionTv = ViewBindings.findChildViewById(rootView, id);
      if (distributionTv == null) {
        break missingId;
      }

      id = R.id.goods_cl;
      ConstraintLayout goodsCl = ViewBindings.findChildViewById(rootView, id);
      if (goodsCl == null) {
        break missingId;
      }

      id = R.id.goods_info_rv;
      RecyclerView goodsInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoRv == null) {
        break missingId;
      }

      id = R.id.goods_more_tv;
      TextView goodsMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoreTv == null) {
        break missingId;
      }

      id = R.id.header_icon_tips_tv;
      // header_icon_tips_tv is requested as an ImageView, so its field keeps that type whatever
      // its name suggests.
      ImageView headerIconTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (headerIconTipsTv == null) {
        break missingId;
      }

      id = R.id.header_tips_tv;
      TextView headerTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTipsTv == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      // This ID mixes camel case with an underscore, logisticsAndTips_fl; the field it fills is
      // logisticsAndTipsFl.
      id = R.id.logisticsAndTips_fl;
      RelativeLayout logisticsAndTipsFl = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAndTipsFl == null) {
        break missingId;
      }

      id = R.id.modify_address_tv;
      TextView modifyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddressTv == null) {
        break missingId;
      }

      id = R.id.order_info_rv;
      RecyclerView orderInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRv == null) {
        break missingId;
      }

      id = R.id.order_info_tips_tv;
      TextView orderInfoTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTipsTv == null) {
        break missingId;
      }

      id = R.id.preferential_price_tips_tv;
      TextView preferentialPriceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPriceTipsTv == null) {
        break missingId;
      }

      id = R.id.preferential_price_tv;
      TextView preferentialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPriceTv == null) {
        break missingId;
      }

      id = R.id.status_tips_tv;
      CountDownDayTextView statusTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTipsTv == null) {
        break missingId;
      }

      id = R.id.totol_price_tips_tv;
      TextView totolPriceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (totolPriceTipsTv == null) {
        break missingId;
      }

      id = R.id.totol_price_tv;
      TextView totolPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totolPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_again_exchange;
      TextView tvAgainExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainExchange == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_determine_goods;
      TextView tvDetermineGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermineGoods == null) {
        break missingId;
      }

      id = R.id.tv_goodvalue;
      TextView tvGoodvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodvalue == null) {
        break missingId;
      }

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_cl;
      ConstraintLayout userCl = ViewBindings.findChildViewById(rootView, id);
      if (userCl == null) {
        break missingId;
      }

      id = R.id.user_image_iv;
      CircleImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
      if (userImageIv == null) {
        break missingId;
      }

      id = R.id.virtual_goods;
      LinearLayout virtualGoods = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoods == null) {
        break missingId;
      }

      id = R.id.virtual_goods_tv;
      TextView virtualGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order mirrors the constructor's
      // parameter list one to one, and the cast of rootView is the last check.
      return new ActivityOrderDetailNewBinding((ConstraintLayout) rootView, addressCl, backIv,
          consigneeAddressTv, consigneeNameTv, consigneePhoneTv, deliveryInfoCopyTv, deliveryInfoTv,
          deliveryStatusTv, deliveryTipsTv, distributionTipsTv, distributionTv, goodsCl,
          goodsInfoRv, goodsMoreTv, headerIconTipsTv, headerTipsTv, imageMain, logisticsAndTipsFl,
          modifyAddressTv, orderInfoRv, orderInfoTipsTv, preferentialPriceTipsTv,
          preferentialPriceTv, statusTipsTv, totolPriceTipsTv, totolPriceTv, tvAgainExchange,
          tvCancelOrder, tvCount, tvDetermineGoods, tvGoodvalue, tvModifyAddress, tvPrice, tvState,
          tvTitle, userCl, userImageIv, virtualGoods, virtualGoodsTv);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, for
    // example com.selnelin.fdsh:id/tv_title, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to the
    // fixed prefix, for example "Missing required view with ID: com.selnelin.fdsh:id/back_iv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
