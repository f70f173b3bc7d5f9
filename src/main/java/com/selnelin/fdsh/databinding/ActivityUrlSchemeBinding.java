/*
 * Binds activity_url_scheme, whose ConstraintLayout root holds three required children: two image
 * views and a title text. inflate defers to bind. bind checks each ID in turn and either builds
 * the binding or throws a NullPointerException naming the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityUrlSchemeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout bindings, there is no container field; the root is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView titleText;

  private ActivityUrlSchemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView topImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.topImage = topImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_url_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast up front here. It is cast only when the binding is built, so a root
      // of another type that holds all three children passes every lookup and then throws
      // ClassCastException.
      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityUrlSchemeBinding((ConstraintLayout) rootView, backImage, topImage,
          titleText);
    }
    // id holds the ID of the failed lookup. For example, when the back image is found but not the
    // top image, it is R.id.image_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
