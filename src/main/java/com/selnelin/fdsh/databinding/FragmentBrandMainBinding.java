/*
 * Gives typed access to the ten required child views of fragment_brand_main, among them a
 * ViewPager, a MagicIndicator tab strip, an error view with its retry text, and a Space. The
 * inflate overloads create the tree from that layout and delegate to bind. bind resolves each id
 * in turn and fails on the first absent one. Otherwise it wraps the root, which must be a
 * ConstraintLayout, together with the found views. Instances do not change after construction.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBrandMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from errorView, which is another ConstraintLayout found by
   * id under this root.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tabBackgroundImage;

  @NonNull
  public final ImageView shopcarImage;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorRetryText;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final Space spacer;

  /**
   * Reached only from bind once all ten views are found, so each field is set exactly once and
   * never null.
   */
  private FragmentBrandMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView tabBackgroundImage, @NonNull ImageView shopcarImage,
      @NonNull ViewPager homePager, @NonNull ImageView backImage, @NonNull ImageView entranceImage,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView titleText,
      @NonNull TextView errorRetryText, @NonNull ConstraintLayout errorView,
      @NonNull Space spacer) {
    this.rootLayout = rootLayout;
    this.tabBackgroundImage = tabBackgroundImage;
    this.shopcarImage = shopcarImage;
    this.homePager = homePager;
    this.backImage = backImage;
    this.entranceImage = entranceImage;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
    this.errorRetryText = errorRetryText;
    this.errorView = errorView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBrandMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the one combination of the longer overload's
    // arguments that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root even when a parent is given, so
    // bind can cast it; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_brand_main, parent, false);
    // Here a true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandMainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Trace: if every id resolves except space, the nine earlier views are found, id is last set
      // to R.id.space, and the break leaves the block with that value.
      id = R.id.bg_brand_main_tab_image;
      ImageView tabBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (tabBackgroundImage == null) {
        break missingId;
      }

      id = R.id.brand_home_shopcar_iv;
      ImageView shopcarImage = ViewBindings.findChildViewById(rootView, id);
      if (shopcarImage == null) {
        break missingId;
      }

      id = R.id.brand_home_vp;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.brand_main_back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.brand_main_entrance_iv;
      ImageView entranceImage = ViewBindings.findChildViewById(rootView, id);
      if (entranceImage == null) {
        break missingId;
      }

      id = R.id.brand_main_tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.brand_main_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetryText = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryText == null) {
        break missingId;
      }

      // errorView and errorRetryText are separate lookups, each checked on its own; finding the
      // retry text says nothing about whether the error view is present.
      id = R.id.error_view;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even after
      // all ten lookups succeed.
      return new FragmentBrandMainBinding((ConstraintLayout) rootView, tabBackgroundImage,
          shopcarImage, homePager, backImage, entranceImage, tabIndicator, titleText,
          errorRetryText, errorView, spacer);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.selnelin.fdsh:id/space" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
