/*
 * Binds item_early_ranking: a LinearLayout root holding the item_container ConstraintLayout, an
 * avatar ImageView and three TextViews for rank, nickname and output. Inflation goes through one
 * of the two inflate methods, and both pass the new root to bind. bind collects the five children
 * by id and builds the binding only if all of them are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

/**
 * Typed handles to the views of item_early_ranking that EarlyRankingOtherViewBinder uses.
 */
public final class ItemEarlyRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvRank;

  private ItemEarlyRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvNickname,
      @NonNull TextView tvOutput,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvOutput = tvOutput;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, so adding it to a parent, for example as
    // a list item, places every bound child with it.
    return rootView;
  }

  @NonNull
  public static ItemEarlyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarlyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_early_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarlyRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Each null check breaks out of it, and only
    // the final return avoids the throw that follows the block.
    missingId: {
      id = R.id.item_container;
      // ConstraintLayout comes from the constraintlayout library. The found view must be an
      // instance of it, or assigning it here throws ClassCastException.
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemEarlyRankingBinding((LinearLayout) rootView, itemContainer, ivAvatar, tvNickname, tvOutput, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
