/*
 * Binds the views of the item_jitter_pager layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload creates the layout and hands its root to bind,
 * which also accepts a view that was inflated elsewhere. bind resolves each required child by id
 * in a fixed order and calls the private constructor only when all of them are found. Every field
 * is final, so the binding never changes which views it holds. If a child is missing, binding
 * stops with an exception that names that child's resource.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.AutoHorizontalPollRecyclerView;
import com.selnelin.fdsh.widget.FullScreenVideoView;
import com.selnelin.fdsh.widget.RootClearLayout;
import com.selnelin.fdsh.widget.SuLikeLayout;

public final class ItemJitterPagerBinding implements ViewBinding {
  /**
   * Private reference to the root, read only through getRoot.
   */
  @NonNull
  private final RootClearLayout rootView;

  @NonNull
  public final AutoHorizontalPollRecyclerView autoPollRecycler;

  @NonNull
  public final Guideline g;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CardView itemsCard;

  @NonNull
  public final LinearLayout labelLl;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final CheckBox markTv;

  @NonNull
  public final TextView materialTv;

  @NonNull
  public final TextView recommendTv;

  /**
   * Holds the root view itself, not a child, so bind fills it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final RootClearLayout rootLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView stopIv;

  @NonNull
  public final ConstraintLayout stopLayout;

  @NonNull
  public final SuLikeLayout superLikeLayout;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final FullScreenVideoView videoPlayVv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ItemJitterPagerBinding(@NonNull RootClearLayout rootView,
      @NonNull AutoHorizontalPollRecyclerView autoPollRecycler, @NonNull Guideline g,
      @NonNull Guideline g1, @NonNull ImageView imageTop, @NonNull ImageView imageType,
      @NonNull ImageView imgThumb, @NonNull CardView itemsCard, @NonNull LinearLayout labelLl,
      @NonNull TextView likeTv, @NonNull LinearLayout llShareTwo, @NonNull CheckBox markTv,
      @NonNull TextView materialTv, @NonNull TextView recommendTv,
      @NonNull RootClearLayout rootLayout, @NonNull TextView shareTv, @NonNull ImageView stopIv,
      @NonNull ConstraintLayout stopLayout, @NonNull SuLikeLayout superLikeLayout,
      @NonNull ConstraintLayout swipeLayout, @NonNull TextView textTv, @NonNull TextView tv1,
      @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvShareOne, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucher, @NonNull FullScreenVideoView videoPlayVv) {
    this.rootView = rootView;
    this.autoPollRecycler = autoPollRecycler;
    this.g = g;
    this.g1 = g1;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.imgThumb = imgThumb;
    this.itemsCard = itemsCard;
    this.labelLl = labelLl;
    this.likeTv = likeTv;
    this.llShareTwo = llShareTwo;
    this.markTv = markTv;
    this.materialTv = materialTv;
    this.recommendTv = recommendTv;
    this.rootLayout = rootLayout;
    this.shareTv = shareTv;
    this.stopIv = stopIv;
    this.stopLayout = stopLayout;
    this.superLikeLayout = superLikeLayout;
    this.swipeLayout = swipeLayout;
    this.textTv = textTv;
    this.tv1 = tv1;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvShareOne = tvShareOne;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.videoPlayVv = videoPlayVv;
  }

  /**
   * Narrows the interface's return type to the root's own class, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public RootClearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes in the XML are not resolved against
   * any container, and the view is left detached.
   */
  @NonNull
  public static ItemJitterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJitterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters generated for that container type.
    // Attaching is always false here, so the view is attached only by the explicit addView below,
    // if at all.
    View root = inflater.inflate(R.layout.item_jitter_pager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on a null parent
    // throws before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere only if it is this layout's root: it must be a
   * RootClearLayout and must contain every child id checked below. Each call builds a new binding
   * object, so binding the same view twice gives two objects over the same views.
   */
  @NonNull
  public static ItemJitterPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order written, and the first one that returns null ends the search, so a
    // call reports only one id even when several children are absent.
    missingId: {
      id = R.id.auto_poll_recycler;
      // findChildViewById searches only the descendants of rootView and returns null when nothing
      // matches. It also returns null when rootView is not a ViewGroup, so such a view fails here
      // at the first lookup. The result is assigned to the declared type unchecked, so a view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      AutoHorizontalPollRecyclerView autoPollRecycler = ViewBindings.findChildViewById(rootView, id);
      if (autoPollRecycler == null) {
        break missingId;
      }

      id = R.id.g;
      Guideline g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.items_card;
      CardView itemsCard = ViewBindings.findChildViewById(rootView, id);
      if (itemsCard == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = ViewBindings.findChildViewById(rootView, id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      CheckBox markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.material_tv;
      TextView materialTv = ViewBindings.findChildViewById(rootView, id);
      if (materialTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      // The child search never matches the root's own id, so the root is cast here instead of
      // looked up. Because the cast comes after the lookups above, a missing earlier child is
      // reported before a root of the wrong class is detected.
      RootClearLayout rootLayout = (RootClearLayout) rootView;

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.stop_iv;
      ImageView stopIv = ViewBindings.findChildViewById(rootView, id);
      if (stopIv == null) {
        break missingId;
      }

      id = R.id.stop_layout;
      ConstraintLayout stopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLayout == null) {
        break missingId;
      }

      id = R.id.super_like_layout;
      SuLikeLayout superLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLikeLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      ConstraintLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView tvShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOne == null) {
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

      id = R.id.video_play_vv;
      FullScreenVideoView videoPlayVv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayVv == null) {
        break missingId;
      }

      // The root is cast again and stored as rootView, while rootLayout already carries the same
      // reference, so both fields point at one view.
      return new ItemJitterPagerBinding((RootClearLayout) rootView, autoPollRecycler, g, g1,
          imageTop, imageType, imgThumb, itemsCard, labelLl, likeTv, llShareTwo, markTv,
          materialTv, recommendTv, rootLayout, shareTv, stopIv, stopLayout, superLikeLayout,
          swipeLayout, textTv, tv1, tvEarn, tvEarnUpdate, tvPrice, tvPriceOld, tvShareOne, tvTitle,
          tvVoucher, videoPlayVv);
    }
    // getResourceName turns the numeric id into a qualified name of the form package:id/entry. For
    // example, if share_tv were absent, the search would stop there and the message would end in
    // id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failure surfaces as a NullPointerException carrying the resource name, so a caller
    // that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
