/*
 * Binds item_banner_common_bg, whose FrameLayout root must contain a Banner view with ID
 * common_banner. inflate passes the new tree to bind. bind then either returns a binding holding
 * both views or throws a NullPointerException naming the absent ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

public final class ItemBannerCommonBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Banner from the com.youth.banner library is a child of the root here, unlike
   * ItemBannerCommonBinding, where the Banner is the root itself.
   */
  @NonNull
  public final Banner commonBanner;

  private ItemBannerCommonBgBinding(@NonNull FrameLayout rootView,
      @NonNull Banner commonBanner) {
    this.rootView = rootView;
    this.commonBanner = commonBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCommonBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCommonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_common_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCommonBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_banner;
      Banner commonBanner = ViewBindings.findChildViewById(rootView, id);
      if (commonBanner == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a FrameLayout throws ClassCastException after
      // the banner has already been found.
      return new ItemBannerCommonBgBinding((FrameLayout) rootView, commonBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
