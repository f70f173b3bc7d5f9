/*
 * Holds typed references to the views of the fragment_dynew_goods layout, whose root is a
 * CoordinatorLayout. inflate builds the view tree and hands it to bind, or a caller can bind an
 * existing tree directly. bind looks up six required children by ID and only then constructs the
 * object, so every public field is non-null once it exists; the fields are final and set once.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDynewGoodsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner dyBannerBr;

  @NonNull
  public final TextView dyTvSearch;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ViewPager smoothScrollview;

  @NonNull
  public final MagicIndicator tabLayout;

  private FragmentDynewGoodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner dyBannerBr, @NonNull TextView dyTvSearch,
      @NonNull ImageView imageTop, @NonNull ViewPager smoothScrollview,
      @NonNull MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dyBannerBr = dyBannerBr;
    this.dyTvSearch = dyTvSearch;
    this.imageTop = imageTop;
    this.smoothScrollview = smoothScrollview;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no layout params, because none
    // can be built without a parent type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params of the parent's type
    // without joining it. Attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynew_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynewGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dy_banner_br;
      Banner dyBannerBr = ViewBindings.findChildViewById(rootView, id);
      if (dyBannerBr == null) {
        break missingId;
      }

      id = R.id.dy_tv_search;
      TextView dyTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dyTvSearch == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.smoothScrollview;
      ViewPager smoothScrollview = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new FragmentDynewGoodsBinding((CoordinatorLayout) rootView, appBar, dyBannerBr,
          dyTvSearch, imageTop, smoothScrollview, tabLayout);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching; a
    // missing tab view, for example, reports the resource name of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
