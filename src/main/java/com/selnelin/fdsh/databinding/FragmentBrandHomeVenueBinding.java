/*
 * Binds the fragment_brand_home_venue layout, a ConstraintLayout root with eleven required
 * descendants. These are a content RecyclerView inside a SmartRefreshLayout, a FrameLayout, an
 * error layout with a retry TextView, a loading layout with its ImageView and LinearLayout, a
 * background ImageView and two Space views. inflate builds the tree and bind looks up the eleven
 * ids in order. bind builds the binding only when all of them are found and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandHomeVenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id, bg_brand_main_tab_image, as the brand home binding; each binding searches
   * only below its own root, so the two do not collide.
   */
  @NonNull
  public final ImageView bgBrandMainTabImage;

  @NonNull
  public final RecyclerView brandHomeVenueRv;

  @NonNull
  public final FrameLayout brandSfl;

  @NonNull
  public final SmartRefreshLayout brandVenueContentSml;

  @NonNull
  public final TextView errorRetry;

  /**
   * errorView and loadingView are ConstraintLayouts nested under the root, yet their children
   * errorRetry and ivLoading are looked up from the root, not from these containers.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final LinearLayout loadingViewLl;

  /**
   * Both Space views are required, so bind fails if either is removed from the layout even though
   * neither shows any content.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  /**
   * Private, so bind is the only caller, and every field it sets is a non-null view from the same
   * tree.
   */
  private FragmentBrandHomeVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBrandMainTabImage, @NonNull RecyclerView brandHomeVenueRv,
      @NonNull FrameLayout brandSfl, @NonNull SmartRefreshLayout brandVenueContentSml,
      @NonNull TextView errorRetry, @NonNull ConstraintLayout errorView,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout loadingView,
      @NonNull LinearLayout loadingViewLl, @NonNull Space space, @NonNull Space space1) {
    this.rootView = rootView;
    this.bgBrandMainTabImage = bgBrandMainTabImage;
    this.brandHomeVenueRv = brandHomeVenueRv;
    this.brandSfl = brandSfl;
    this.brandVenueContentSml = brandVenueContentSml;
    this.errorRetry = errorRetry;
    this.errorView = errorView;
    this.ivLoading = ivLoading;
    this.loadingView = loadingView;
    this.loadingViewLl = loadingViewLl;
    this.space = space;
    this.space1 = space1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandHomeVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandHomeVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the branch below attaches the view, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand_home_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandHomeVenueBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break leaves id set to the id that failed. For example,
    // with error_retry and iv_loading both missing, the loop stops at error_retry and reports it.
    missingId: {
      id = R.id.bg_brand_main_tab_image;
      ImageView bgBrandMainTabImage = ViewBindings.findChildViewById(rootView, id);
      if (bgBrandMainTabImage == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_rv;
      RecyclerView brandHomeVenueRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueRv == null) {
        break missingId;
      }

      id = R.id.brand_sfl;
      FrameLayout brandSfl = ViewBindings.findChildViewById(rootView, id);
      if (brandSfl == null) {
        break missingId;
      }

      id = R.id.brand_venue_content_sml;
      SmartRefreshLayout brandVenueContentSml = ViewBindings.findChildViewById(rootView, id);
      if (brandVenueContentSml == null) {
        break missingId;
      }

      id = R.id.error_retry;
      // This search covers the whole tree below the root, so errorRetry is found wherever it sits,
      // including inside errorView.
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_view_ll;
      LinearLayout loadingViewLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewLl == null) {
        break missingId;
      }

      id = R.id.space;
      // findChildViewById infers the Space type from this variable, so a view with this id that is
      // not a Space throws ClassCastException.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // All eleven lookups succeeded to reach here; the root cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentBrandHomeVenueBinding((ConstraintLayout) rootView, bgBrandMainTabImage,
          brandHomeVenueRv, brandSfl, brandVenueContentSml, errorRetry, errorView, ivLoading,
          loadingView, loadingViewLl, space, space1);
    }
    // id holds the first id whose lookup returned null; getResourceName expands it for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
