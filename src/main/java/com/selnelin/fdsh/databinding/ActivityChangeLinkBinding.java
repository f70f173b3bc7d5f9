/*
 * Binds the activity_change_link layout, whose root is a ConstraintLayout, to 39 public fields
 * typed as the views they hold, from TextViews, CheckBoxes and ConstraintLayout Groups to a
 * ViewPager2 and a MagicIndicator. Both inflate overloads create the view tree and hand its root
 * to bind. bind looks up every required child by id, alphabetically by id name, and stops at the
 * first one absent to throw with its resource name. Otherwise it passes the root and each found
 * view to the private constructor, so a built instance never holds a null field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChangeLinkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from the child whose id is c; the field name does not match that id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group, which works on the views it references rather than showing content
   * of its own; groupProds is the same kind of helper.
   */
  @NonNull
  public final Group chianTypeGroup;

  @NonNull
  public final ImageView chianTypeIconIc;

  @NonNull
  public final TextView chianTypeNameTv;

  @NonNull
  public final TextView chianTypeTipsTv;

  @NonNull
  public final ConstraintLayout ctSpecial;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView goodsChangeBtn;

  @NonNull
  public final Group groupProds;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final MagicIndicator indicatorPagerProd;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivProdLeft;

  @NonNull
  public final ImageView ivProdRight;

  @NonNull
  public final LinearLayout llProdLayout;

  @NonNull
  public final LinearLayout llSucceed;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final CheckBox rbSpecial1;

  @NonNull
  public final CheckBox rbSpecial2;

  @NonNull
  public final CheckBox rbSpecial3;

  @NonNull
  public final Space space0;

  /**
   * Filled from id t, while tvText below is filled from id tv; keep the two apart when editing
   * either.
   */
  @NonNull
  public final TextView tText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvRechange;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView venueChangeBtn;

  /**
   * Filled from id view, and viewTwo below from id view1. Both are typed as plain View, so any
   * view class under those ids satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager2 vpChangeLinkGoods;

  /**
   * The parameter order must match the call in bind exactly. Many neighbouring parameters share a
   * type (iv1, iv2 and iv3, or the run of TextViews), so swapping two would still compile yet put
   * views in the wrong fields.
   */
  private ActivityChangeLinkBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull Group chianTypeGroup,
      @NonNull ImageView chianTypeIconIc, @NonNull TextView chianTypeNameTv,
      @NonNull TextView chianTypeTipsTv, @NonNull ConstraintLayout ctSpecial,
      @NonNull EditText editContent, @NonNull TextView goodsChangeBtn, @NonNull Group groupProds,
      @NonNull ImageView imageBack, @NonNull MagicIndicator indicatorPagerProd,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivBanner, @NonNull ImageView ivProdLeft, @NonNull ImageView ivProdRight,
      @NonNull LinearLayout llProdLayout, @NonNull LinearLayout llSucceed,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout llTips, @NonNull CheckBox rbSpecial1,
      @NonNull CheckBox rbSpecial2, @NonNull CheckBox rbSpecial3, @NonNull Space space0,
      @NonNull TextView tText, @NonNull TextView tvText, @NonNull TextView tvChange,
      @NonNull TextView tvClear, @NonNull TextView tvContentTips, @NonNull TextView tvRechange,
      @NonNull TextView tvShare, @NonNull TextView tvSpecialTitle, @NonNull TextView tvState,
      @NonNull TextView tvTips, @NonNull TextView venueChangeBtn, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull ViewPager2 vpChangeLinkGoods) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.chianTypeGroup = chianTypeGroup;
    this.chianTypeIconIc = chianTypeIconIc;
    this.chianTypeNameTv = chianTypeNameTv;
    this.chianTypeTipsTv = chianTypeTipsTv;
    this.ctSpecial = ctSpecial;
    this.editContent = editContent;
    this.goodsChangeBtn = goodsChangeBtn;
    this.groupProds = groupProds;
    this.imageBack = imageBack;
    this.indicatorPagerProd = indicatorPagerProd;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBanner = ivBanner;
    this.ivProdLeft = ivProdLeft;
    this.ivProdRight = ivProdRight;
    this.llProdLayout = llProdLayout;
    this.llSucceed = llSucceed;
    this.llSwitch = llSwitch;
    this.llTips = llTips;
    this.rbSpecial1 = rbSpecial1;
    this.rbSpecial2 = rbSpecial2;
    this.rbSpecial3 = rbSpecial3;
    this.space0 = space0;
    this.tText = tText;
    this.tvText = tvText;
    this.tvChange = tvChange;
    this.tvClear = tvClear;
    this.tvContentTips = tvContentTips;
    this.tvRechange = tvRechange;
    this.tvShare = tvShare;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvState = tvState;
    this.tvTips = tvTips;
    this.venueChangeBtn = venueChangeBtn;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.vpChangeLinkGoods = vpChangeLinkGoods;
  }

  /**
   * Returns the top of the inflated tree, which contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityChangeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root instead of the
    // parent, which bind's cast depends on. A non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_change_link, parent, false);
    // Attaching happens here instead. parent is not null-checked, so it must be non-null whenever
    // attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a ConstraintLayout and every required
   * child is present beneath it.
   */
  @NonNull
  public static ActivityChangeLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, starting with c. If several children are absent,
      // the message names the earliest one in this sequence, not all of them.
      id = R.id.c;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of an unrelated class under this id fails with ClassCastException rather than null.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.chian_type_group;
      Group chianTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (chianTypeGroup == null) {
        break missingId;
      }

      id = R.id.chian_type_icon_ic;
      ImageView chianTypeIconIc = ViewBindings.findChildViewById(rootView, id);
      if (chianTypeIconIc == null) {
        break missingId;
      }

      id = R.id.chian_type_name_tv;
      TextView chianTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chianTypeNameTv == null) {
        break missingId;
      }

      id = R.id.chian_type_tips_tv;
      TextView chianTypeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chianTypeTipsTv == null) {
        break missingId;
      }

      id = R.id.ct_special;
      ConstraintLayout ctSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ctSpecial == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.goods_change_btn;
      TextView goodsChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsChangeBtn == null) {
        break missingId;
      }

      id = R.id.group_prods;
      Group groupProds = ViewBindings.findChildViewById(rootView, id);
      if (groupProds == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.indicator_pager_prod;
      // MagicIndicator comes from an outside library, so the layout must declare that class, or a
      // subclass of it, under indicator_pager_prod for this assignment to succeed.
      MagicIndicator indicatorPagerProd = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPagerProd == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_prod_left;
      ImageView ivProdLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivProdLeft == null) {
        break missingId;
      }

      id = R.id.iv_prod_right;
      ImageView ivProdRight = ViewBindings.findChildViewById(rootView, id);
      if (ivProdRight == null) {
        break missingId;
      }

      id = R.id.ll_prod_layout;
      LinearLayout llProdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProdLayout == null) {
        break missingId;
      }

      id = R.id.ll_succeed;
      LinearLayout llSucceed = ViewBindings.findChildViewById(rootView, id);
      if (llSucceed == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // The three CheckBoxes are found separately; each must exist for binding to succeed.
      id = R.id.rb_special1;
      CheckBox rbSpecial1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial1 == null) {
        break missingId;
      }

      id = R.id.rb_special2;
      CheckBox rbSpecial2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial2 == null) {
        break missingId;
      }

      id = R.id.rb_special3;
      CheckBox rbSpecial3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial3 == null) {
        break missingId;
      }

      id = R.id.space0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
        break missingId;
      }

      id = R.id.t;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tv_rechange;
      TextView tvRechange = ViewBindings.findChildViewById(rootView, id);
      if (tvRechange == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_special_title;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.venue_change_btn;
      TextView venueChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (venueChangeBtn == null) {
        break missingId;
      }

      // Filled into viewOne even though the id is view; the next lookup puts id view1 into
      // viewTwo.
      id = R.id.view;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view1;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Last required child. Once it is found, all 39 lookups have succeeded and the block returns
      // before the throw.
      id = R.id.vp_change_link_goods;
      ViewPager2 vpChangeLinkGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpChangeLinkGoods == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when every child was found.
      return new ActivityChangeLinkBinding((ConstraintLayout) rootView, container, chianTypeGroup,
          chianTypeIconIc, chianTypeNameTv, chianTypeTipsTv, ctSpecial, editContent, goodsChangeBtn,
          groupProds, imageBack, indicatorPagerProd, iv1, iv2, iv3, ivBanner, ivProdLeft,
          ivProdRight, llProdLayout, llSucceed, llSwitch, llTips, rbSpecial1, rbSpecial2,
          rbSpecial3, space0, tText, tvText, tvChange, tvClear, tvContentTips, tvRechange, tvShare,
          tvSpecialTitle, tvState, tvTips, venueChangeBtn, viewOne, viewTwo, vpChangeLinkGoods);
    }
    // Only a break reaches this line, so id is whichever lookup failed. For example, if only
    // tv_share is absent, every earlier lookup succeeds, id is R.id.tv_share, and its full
    // resource name, with package and type, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; they get either every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
