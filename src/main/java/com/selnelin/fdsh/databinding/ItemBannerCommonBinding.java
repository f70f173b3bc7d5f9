/*
 * Binds item_banner_common, whose root view is itself the Banner, so bind needs no child lookup
 * and cannot fail on a missing ID.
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

public final class ItemBannerCommonBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field hand out the one Banner.
   */
  @NonNull
  public final Banner commonBanner;

  private ItemBannerCommonBinding(@NonNull Banner rootView, @NonNull Banner commonBanner) {
    this.rootView = rootView;
    this.commonBanner = commonBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCommonBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite the annotation, since the casts below would let a null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole lookup; a root that is not a Banner throws ClassCastException
    // here.
    Banner commonBanner = (Banner) rootView;

    return new ItemBannerCommonBinding((Banner) rootView, commonBanner);
  }
}
