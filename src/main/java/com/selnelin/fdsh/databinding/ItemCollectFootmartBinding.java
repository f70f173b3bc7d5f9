/*
 * Binds the item_collect_footmart layout, whose ConstraintLayout root holds two parallel groups of
 * views: one with collect-prefixed ids and one with footmark-prefixed ids. Each group is a
 * ConstraintLayout, an ImageView, a LinearLayout and two TextViews. inflate builds the tree from
 * the layout resource. bind resolves all ten children by id, the collect group first. The holder
 * keeps each group's views in separate final fields.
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
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemCollectFootmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a child, so neither this nor footmarkCl is the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout collectCl;

  @NonNull
  public final ImageView collectEmptyIv;

  @NonNull
  public final LinearLayout collectGoodsLl;

  @NonNull
  public final TextView collectMoreTv;

  @NonNull
  public final TextView collectTipsTv;

  @NonNull
  public final ConstraintLayout footmarkCl;

  @NonNull
  public final ImageView footmarkEmptyIv;

  @NonNull
  public final LinearLayout footmarkGoodsLl;

  @NonNull
  public final TextView footmarkMoreTv;

  @NonNull
  public final TextView footmarkTipsTv;

  private ItemCollectFootmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectCl, @NonNull ImageView collectEmptyIv,
      @NonNull LinearLayout collectGoodsLl, @NonNull TextView collectMoreTv,
      @NonNull TextView collectTipsTv, @NonNull ConstraintLayout footmarkCl,
      @NonNull ImageView footmarkEmptyIv, @NonNull LinearLayout footmarkGoodsLl,
      @NonNull TextView footmarkMoreTv, @NonNull TextView footmarkTipsTv) {
    this.rootView = rootView;
    this.collectCl = collectCl;
    this.collectEmptyIv = collectEmptyIv;
    this.collectGoodsLl = collectGoodsLl;
    this.collectMoreTv = collectMoreTv;
    this.collectTipsTv = collectTipsTv;
    this.footmarkCl = footmarkCl;
    this.footmarkEmptyIv = footmarkEmptyIv;
    this.footmarkGoodsLl = footmarkGoodsLl;
    this.footmarkMoreTv = footmarkMoreTv;
    this.footmarkTipsTv = footmarkTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectFootmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectFootmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attaching is requested. This keeps the add in
    // one place below, with parent used here only to build layout params.
    View root = inflater.inflate(R.layout.item_collect_footmart, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws NullPointerException if parent is null
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectFootmartBinding bind(@NonNull View rootView) {
    int id;
    // If all collect ids are present but footmark_cl is missing, the block breaks at the sixth
    // lookup with id set to R.id.footmark_cl. The five views found so far are dropped and no
    // holder is created.
    missingId: {
      id = R.id.collect_cl;
      ConstraintLayout collectCl = ViewBindings.findChildViewById(rootView, id);
      if (collectCl == null) {
        break missingId;
      }

      id = R.id.collect_empty_iv;
      ImageView collectEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (collectEmptyIv == null) {
        break missingId;
      }

      id = R.id.collect_goods_ll;
      LinearLayout collectGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (collectGoodsLl == null) {
        break missingId;
      }

      id = R.id.collect_more_tv;
      TextView collectMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (collectMoreTv == null) {
        break missingId;
      }

      id = R.id.collect_tips_tv;
      TextView collectTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTipsTv == null) {
        break missingId;
      }

      id = R.id.footmark_cl;
      ConstraintLayout footmarkCl = ViewBindings.findChildViewById(rootView, id);
      if (footmarkCl == null) {
        break missingId;
      }

      id = R.id.footmark_empty_iv;
      ImageView footmarkEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (footmarkEmptyIv == null) {
        break missingId;
      }

      id = R.id.footmark_goods_ll;
      LinearLayout footmarkGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (footmarkGoodsLl == null) {
        break missingId;
      }

      id = R.id.footmark_more_tv;
      TextView footmarkMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (footmarkMoreTv == null) {
        break missingId;
      }

      id = R.id.footmark_tips_tv;
      TextView footmarkTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (footmarkTipsTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemCollectFootmartBinding((ConstraintLayout) rootView, collectCl, collectEmptyIv,
          collectGoodsLl, collectMoreTv, collectTipsTv, footmarkCl, footmarkEmptyIv, footmarkGoodsLl,
          footmarkMoreTv, footmarkTipsTv);
    }
    // getResourceName turns the failing numeric id into its full name, of the form
    // package:id/entry, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
