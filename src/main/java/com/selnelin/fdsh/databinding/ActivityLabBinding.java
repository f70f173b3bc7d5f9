/*
 * Binds activity_lab with a ConstraintLayout root, two ImageViews, a LinearLayout and a TextView;
 * bind runs the lookups and the constructor stores the results, so the fields are only set by a
 * fully successful bind. inflate creates the tree and optionally attaches it before binding, so
 * the binding is the same whether attached or not.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ActivityLabBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
      @NonNull ImageView imageTop, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.imageTop = imageTop;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityLabBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookup order sets the error order: if both first_image and text_view were absent, only
      // first_image would be named.
      id = R.id.first_image;
      ImageView firstImage = view.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = view.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // contentLayout is read from the layoutRight id; findViewById searches the root and all its
      // descendants, so the view may sit at any depth.
      id = R.id.layoutRight;
      LinearLayout contentLayout = view.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The constructor is private, so this return and the exception below are the only outcomes
      // of bind.
      return new ActivityLabBinding((ConstraintLayout) view, firstImage, imageTop, contentLayout,
          titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the inflated root, which
    // bind could not use; false keeps parent to layout params only.
    View root = inflater.inflate(R.layout.activity_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
