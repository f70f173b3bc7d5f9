/*
 * Wraps an inflated item_hot_search_child layout, whose root must be a LinearLayout, and exposes
 * six of its descendants as final typed fields. Both inflate overloads read the layout and pass
 * the resulting root to bind. bind resolves the required ids one after another, then either builds
 * the object through the private constructor or throws, naming the first id it could not find. The
 * constructor is private and is called only at the end of bind, so a binding exists only when
 * every lookup has succeeded.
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
 * Typed handles to the views of item_hot_search_child that HotSearchChildAdapter uses.
 */
public final class ItemHotSearchChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSearchCount;

  private ItemHotSearchChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTag,
      @NonNull LinearLayout llItem,
      @NonNull RecyclerView rvGoods,
      @NonNull TextView tvKeyword,
      @NonNull TextView tvRank,
      @NonNull TextView tvSearchCount) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llItem = llItem;
    this.rvGoods = rvGoods;
    this.tvKeyword = tvKeyword;
    this.tvRank = tvRank;
    this.tvSearchCount = tvSearchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so that inflate returns the item root that bind needs, rather
    // than the parent. Passing parent still lets the root's layout_ attributes become
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_hot_search_child, parent, false);
    // Precondition: with attachToParent true, parent must not be null, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchChildBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, and id then still holds the id
    // that was just tried.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemHotSearchChildBinding((LinearLayout) rootView, ivTag, llItem, rvGoods, tvKeyword, tvRank, tvSearchCount);
    }
    // Example: if iv_tag is found but ll_item is absent, id is left equal to R.id.ll_item, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
