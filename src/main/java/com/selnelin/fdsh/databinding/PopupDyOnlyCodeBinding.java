/*
 * Binds the views of the popup_dy_only_code layout into final fields, for direct use by callers.
 * inflate creates the layout and passes its root to bind; bind can also take an existing tree.
 * bind resolves each required ID below the root in a fixed order and throws on the first one
 * absent. The ID set matches PopupDyNoDataBinding's except that right_button is not required, and
 * buy and keyword_layout take the place of layout_actions.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Only bind reaches the private constructor, after all lookups succeed, so every final field holds
 * a non-null view from the tree given to bind.
 */
public final class PopupDyOnlyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeLinkIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dyGoodsIconIv;

  @NonNull
  public final TextView dyGoodsPriceTv;

  @NonNull
  public final TextView dyGoodsTitleTv;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tvChangeLink;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvLimitTips;

  @NonNull
  public final View v;

  /**
   * buy and keywordLayout are the last two views looked up. A layout lacking them passes every
   * other check before failing.
   */
  @NonNull
  public final TextView buy;

  @NonNull
  public final LinearLayout keywordLayout;

  /**
   * Parameter order matches bind's lookup order and ends with buy and keywordLayout. Nothing is
   * validated here.
   */
  private PopupDyOnlyCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeLinkIcon,
      @NonNull ImageView close, @NonNull ImageView dyGoodsIconIv, @NonNull TextView dyGoodsPriceTv,
      @NonNull TextView dyGoodsTitleTv, @NonNull Group group, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView leftButton, @NonNull RelativeLayout rl,
      @NonNull ImageView searchIcon, @NonNull TextView searchTv, @NonNull TextView tvChangeLink,
      @NonNull TextView tvContent, @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate,
      @NonNull TextView tvLimitTips, @NonNull View v, @NonNull TextView buy, @NonNull LinearLayout keywordLayout) {
    this.rootView = rootView;
    this.changeLinkIcon = changeLinkIcon;
    this.close = close;
    this.dyGoodsIconIv = dyGoodsIconIv;
    this.dyGoodsPriceTv = dyGoodsPriceTv;
    this.dyGoodsTitleTv = dyGoodsTitleTv;
    this.group = group;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.leftButton = leftButton;
    this.rl = rl;
    this.searchIcon = searchIcon;
    this.searchTv = searchTv;
    this.tvChangeLink = tvChangeLink;
    this.tvContent = tvContent;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvLimitTips = tvLimitTips;
    this.v = v;
    this.buy = buy;
    this.keywordLayout = keywordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static PopupDyOnlyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout attributes are not applied, so the
    // caller must give it params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDyOnlyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; passing parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.popup_dy_only_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains every ID below; the views are
   * searched for beneath rootView, not on it.
   */
  @NonNull
  public static PopupDyOnlyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // id is set before each lookup, and a null result breaks out of this block with that ID kept.
    // Example: if every view up to v exists but buy does not, the message names buy and
    // keyword_layout is never checked.
    missingId: {
      id = R.id.change_link_icon;
      ImageView changeLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dy_goods_icon_iv;
      ImageView dyGoodsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsIconIv == null) {
        break missingId;
      }

      id = R.id.dy_goods_price_tv;
      TextView dyGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.dy_goods_title_tv;
      TextView dyGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv_change_link;
      TextView tvChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLink == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_limit_tips;
      TextView tvLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTips == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      LinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even though
      // every child was found.
      return new PopupDyOnlyCodeBinding((LinearLayout) rootView, changeLinkIcon, close, dyGoodsIconIv,
          dyGoodsPriceTv, dyGoodsTitleTv, group, iv1, iv2, leftButton, rl, searchIcon, searchTv,
          tvChangeLink, tvContent, tvEarn, tvEarnUpdate, tvLimitTips, v, buy, keywordLayout);
    }
    // Reached only through a break. getResourceName gives the package:id/entry name of the failed
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never get a binding holding a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
