/*
 * Builds a binding for activity_multi_prod_rank, either by inflating the layout or from a root
 * that already exists, and resolves three required child views by id into final fields. The
 * one-argument inflate delegates with no parent. The three-argument inflate attaches the root on
 * request. Both end in bind, which returns a fully populated binding or throws naming the first id
 * it could not find.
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
 * Typed handles to the views of activity_multi_prod_rank that MultiProdRankActivity uses.
 */
public final class ActivityMultiProdRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView multiProdRankTitle;

  @NonNull
  public final RecyclerView rankList;

  private ActivityMultiProdRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage,
      @NonNull TextView multiProdRankTitle,
      @NonNull RecyclerView rankList) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.multiProdRankTitle = multiProdRankTitle;
    this.rankList = rankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiProdRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiProdRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_prod_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiProdRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing. Only reaching the return skips the throw after the block.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.multi_prod_rank_title;
      TextView multiProdRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiProdRankTitle == null) {
        break missingId;
      }

      id = R.id.rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      return new ActivityMultiProdRankBinding((LinearLayout) rootView, backImage, multiProdRankTitle, rankList);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing
    // rank_list gives a message ending in "id/rank_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
