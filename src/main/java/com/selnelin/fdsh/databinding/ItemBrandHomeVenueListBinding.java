/*
 * Binds item_brand_home_venue_list, a ConstraintLayout holding a SlidingTabLayout from the flyco
 * tablayout library and a ViewPager. inflate passes the new view to bind, which looks up the tab
 * first and the pager second. The first one missing ends bind with an exception; otherwise both
 * fields are set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;

public final class ItemBrandHomeVenueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout brandHomeVenueTab;

  @NonNull
  public final ViewPager brandHomeVenueVp;

  private ItemBrandHomeVenueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout brandHomeVenueTab, @NonNull ViewPager brandHomeVenueVp) {
    this.rootView = rootView;
    this.brandHomeVenueTab = brandHomeVenueTab;
    this.brandHomeVenueVp = brandHomeVenueVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeVenueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout params; the view is added to it by hand
   * when attachToParent is true, so a null parent with true throws.
   */
  @NonNull
  public static ItemBrandHomeVenueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_home_venue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tab, then pager, so if both are missing the exception names
   * brand_home_venue_tab.
   */
  @NonNull
  public static ItemBrandHomeVenueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_home_venue_tab;
      SlidingTabLayout brandHomeVenueTab = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueTab == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_vp;
      // The generic lookup is cast to ViewPager on assignment, so a view of another type under
      // this ID throws ClassCastException rather than returning null.
      ViewPager brandHomeVenueVp = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueVp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ItemBrandHomeVenueListBinding((ConstraintLayout) rootView, brandHomeVenueTab,
          brandHomeVenueVp);
    }
    // Converts the ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
