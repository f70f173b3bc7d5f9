/*
 * Wraps the item_brand_home_banner layout, whose root view is itself a Banner, so no child lookup
 * is needed. inflate creates the view and passes it to bind. bind stores the same Banner object in
 * both rootView and banner.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

public final class ItemBrandHomeBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ItemBrandHomeBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached below only when attachToParent is true, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_brand_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHomeBannerBinding bind(@NonNull View rootView) {
    // The argument is checked explicitly because no child lookup runs that could fail first. A
    // null root stops here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the Banner itself; a different root type throws ClassCastException here.
    Banner banner = (Banner) rootView;

    // rootView and banner refer to the same object, so getRoot() and the banner field give the
    // same view.
    return new ItemBrandHomeBannerBinding((Banner) rootView, banner);
  }
}
