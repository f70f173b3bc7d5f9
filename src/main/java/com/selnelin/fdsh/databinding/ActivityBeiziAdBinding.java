/*
 * Typed view holder for the activity_beizi_ad layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. Inflate builds the tree, and bind resolves four required children. It returns
 * a binding when all four are found, and otherwise throws for the first one that is missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityBeiziAdBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RelativeLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsFl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView placeholder;

  private ActivityBeiziAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adsFl,
      @NonNull RelativeLayout bottomRl, @NonNull ImageView logo, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.adsFl = adsFl;
    this.bottomRl = bottomRl;
    this.logo = logo;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeiziAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeiziAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only if asked.
    View root = inflater.inflate(R.layout.activity_beizi_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeiziAdBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the child that could not be found.
    int id;
    missingId: {
      id = R.id.adsFl;
      FrameLayout adsFl = ViewBindings.findChildViewById(rootView, id);
      if (adsFl == null) {
        break missingId;
      }

      id = R.id.bottomRl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Only reached when adsFl, bottomRl, logo and placeholder were all found. A root that is not
      // a RelativeLayout throws ClassCastException here.
      return new ActivityBeiziAdBinding((RelativeLayout) rootView, adsFl, bottomRl, logo,
          placeholder);
    }
    // If logo is absent, for example, the first two checks pass, id is R.id.logo at the break, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
