/*
 * Collects nine required views from fragment_welfare_goods_allow into final, non-null fields: two
 * LinearLayouts, an ImageView, three TextViews, a RecyclerView, a SmartRefreshLayout and an
 * EditText. The inflate overloads produce the tree and call bind. bind searches for each id in
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException with the first missing id's resource name. Nothing in the binding changes
 * after construction.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed handles to the views of fragment_welfare_goods_allow that WelfareAllowGoodsFragment uses.
 */
public final class FragmentWelfareGoodsAllowBinding implements ViewBinding {
  /**
   * getRoot returns this. Because of the cast in bind, the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout classificationBar;

  @NonNull
  public final TextView classificationName;

  /**
   * emptyView is a LinearLayout like classificationBar. Both are required, so a layout that omits
   * either fails in bind, not later when a caller touches it.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshButton and searchButton are typed TextView. A Button in the layout would also satisfy
   * the lookup, since Button extends TextView.
   */
  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final EditText welfareGoodsEt;

  /**
   * Only bind invokes this, after it has checked each of the nine views.
   */
  private FragmentWelfareGoodsAllowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage,
      @NonNull LinearLayout classificationBar,
      @NonNull TextView classificationName,
      @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView refreshButton,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchButton,
      @NonNull EditText welfareGoodsEt) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.classificationBar = classificationBar;
    this.classificationName = classificationName;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.welfareGoodsEt = welfareGoodsEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareGoodsAllowBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, no attaching, and the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareGoodsAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the call returns the layout root for bind.
    // Attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_welfare_goods_allow, parent, false);
    // If attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareGoodsAllowBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id equal to the lookup that failed. With recycler_view absent, for instance,
    // the four earlier views are found, id is R.id.recycler_view, and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.classification_bar;
      LinearLayout classificationBar = ViewBindings.findChildViewById(rootView, id);
      if (classificationBar == null) {
        break missingId;
      }

      id = R.id.classification_name;
      TextView classificationName = ViewBindings.findChildViewById(rootView, id);
      if (classificationName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.welfare_goods_et;
      EditText welfareGoodsEt = ViewBindings.findChildViewById(rootView, id);
      if (welfareGoodsEt == null) {
        break missingId;
      }

      // Reached once all nine lookups have succeeded. The LinearLayout cast of the root comes
      // last.
      return new FragmentWelfareGoodsAllowBinding((LinearLayout) rootView, arrowImage, classificationBar, classificationName, emptyView, recyclerView, refreshButton, refreshLayout, searchButton, welfareGoodsEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
