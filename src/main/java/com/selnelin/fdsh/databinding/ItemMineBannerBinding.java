/*
 * Binds the item_mine_banner layout, whose root view is itself a Banner from the youth banner
 * library. There are no child lookups. bind just casts the root and exposes it both through
 * getRoot and as the banner field.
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

public final class ItemMineBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ItemMineBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent on request. That path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBannerBinding bind(@NonNull View rootView) {
    // The check is explicit despite the @NonNull annotation, so a null root fails with the message
    // "rootView" rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a Banner fails here with ClassCastException.
    Banner banner = (Banner) rootView;

    // rootView and banner are passed the same object, so either field reaches the same Banner.
    return new ItemMineBannerBinding((Banner) rootView, banner);
  }
}
