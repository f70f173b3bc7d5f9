/*
 * Wraps the activity_brand_order_success layout in an object exposing its ConstraintLayout root
 * and three child views as final fields. Both inflate methods end in bind, which looks the
 * children up by id in a fixed order and builds the object only if all are found, otherwise
 * throwing with the first missing id's name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Instances come only from bind, so the three child fields are non-null for the object's lifetime.
 */
public final class ActivityBrandOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView homeText;

  private ActivityBrandOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout topLayout, @NonNull TextView homeText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.topLayout = topLayout;
    this.homeText = homeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to resolve layout attributes here; attaching happens below, and a
    // true flag with a null parent makes addView raise NullPointerException.
    View root = inflater.inflate(R.layout.activity_brand_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order iv_back, top, tv_home decides which id is reported when several are missing; if
      // top and tv_home are both absent, the message names top.
      id = R.id.iv_back;
      // The result is cast to the variable's type, so a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      // The root cast raises ClassCastException if it is not a ConstraintLayout, even after all
      // lookups succeed.
      return new ActivityBrandOrderSuccessBinding((ConstraintLayout) rootView, backImage, topLayout,
          homeText);
    }
    // Reached only by a break, with id holding the failed lookup that getResourceName converts to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
