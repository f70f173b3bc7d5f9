/*
 * Holds typed references to the thirty-three child views of the sign-in confirmation layout, so
 * callers can reach each one without looking it up again. The only way to get an instance is
 * through the static inflate or bind methods. inflate builds the view tree from
 * R.layout.activity_sign_in_confirm_info and hands its root to bind, which finds each child by
 * resource ID and passes them all to the private constructor. The root and every child field are
 * final and set once, so an instance always points at one fixed view tree.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot, while the public final fields give typed access to each child.
 */
public final class ActivitySignInConfirmInfoBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root it was given to that type;
   * callers read it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the banner library's Banner type, so the element under banner_image must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner bannerImage;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvExchangeGoods;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvLuckyCoin;

  @NonNull
  public final TextView tvLuckyCoinCost;

  @NonNull
  public final TextView tvLuckyCoinEnd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget type under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only caller, and bind has already checked every argument for null;
   * the constructor just stores each reference.
   */
  private ActivitySignInConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerImage, @NonNull ConstraintLayout bottom, @NonNull ConstraintLayout c,
      @NonNull ConstraintLayout cardView, @NonNull ImageView imageBack,
      @NonNull ImageView imageType, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull LinearLayout l, @NonNull LinearLayout ll,
      @NonNull ProgressBar pb1, @NonNull ProgressBar pb2, @NonNull RecyclerView rvExchangeGoods,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView tv, @NonNull TextView tvAdd, @NonNull TextView tvConfirm,
      @NonNull TextView tvExchangePrice, @NonNull TextView tvLuckyCoin,
      @NonNull TextView tvLuckyCoinCost, @NonNull TextView tvLuckyCoinEnd, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvReduce, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bottom = bottom;
    this.c = c;
    this.cardView = cardView;
    this.imageBack = imageBack;
    this.imageType = imageType;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.l = l;
    this.ll = ll;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.rvExchangeGoods = rvExchangeGoods;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvExchangePrice = tvExchangePrice;
    this.tvLuckyCoin = tvLuckyCoin;
    this.tvLuckyCoinCost = tvLuckyCoinCost;
    this.tvLuckyCoinEnd = tvLuckyCoinEnd;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySignInConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater.inflate with attach set to
    // true returns the parent instead of the new root, and bind would then search from the wrong
    // view. The parent is still passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.activity_sign_in_confirm_info, parent, false);
    // Attaching is done by hand here so that root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all thirty-three IDs, not only on one built by inflate.
   */
  @NonNull
  public static ActivitySignInConfirmInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id holding the ID that failed. Reaching the end of the block with no break means
    // every child was found.
    missingId: {
      // Lookups run in this fixed order. If both banner_image and bottom are absent, the error
      // names banner_image, because it is checked first.
      id = R.id.banner_image;
      Banner bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.c;
      ConstraintLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pb1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.rv_exchange_goods;
      RecyclerView rvExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeGoods == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exchange_price;
      TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = R.id.tv_lucky_coin;
      TextView tvLuckyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCoin == null) {
        break missingId;
      }

      id = R.id.tv_lucky_coin_cost;
      TextView tvLuckyCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_lucky_coin_end;
      TextView tvLuckyCoinEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCoinEnd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded. A root
      // of another type therefore throws ClassCastException instead of the missing-view error.
      return new ActivitySignInConfirmInfoBinding((ConstraintLayout) rootView, bannerImage, bottom,
          c, cardView, imageBack, imageType, ivStep1, ivStep2, ivStep3, l, ll, pb1, pb2,
          rvExchangeGoods, t1, t2, t3, t4, tv, tvAdd, tvConfirm, tvExchangePrice, tvLuckyCoin,
          tvLuckyCoinCost, tvLuckyCoinEnd, tvNum, tvPrice, tvReduce, tvStep1, tvStep2, tvStep3,
          tvTitle, viewLine);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // It can itself throw Resources.NotFoundException if the ID is not among the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. If only tv_confirm were missing, the
    // message would be the fixed prefix followed by a name ending in id/tv_confirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
