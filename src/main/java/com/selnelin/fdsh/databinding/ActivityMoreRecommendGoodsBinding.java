/*
 * Wraps activity_more_recommend_goods in a holder with its LinearLayout root and four required
 * children: an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the
 * tree and calls bind. bind resolves the ids in order and throws a NullPointerException naming the
 * first absent one, so a successful return always carries all four views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_more_recommend_goods that MoreRecommendGoodsActivity uses.
 */
public final class ActivityMoreRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from com.scwang.smart.refresh.layout. The element under
   * refresh_layout must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  private ActivityMoreRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, while a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_more_recommend_goods, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.title is one integer shared by every layout that declares that name. The search
      // covers only this root's descendants, so it finds this layout's title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMoreRecommendGoodsBinding((LinearLayout) rootView, backImage, recyclerView, refreshLayout, title);
    }
    // If recycler_view were absent, back_image passes, the second lookup breaks, and the message
    // carries recycler_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
