/*
 * Binds the root LinearLayout of item_wire_report_image and its two required children,
 * image_layout and iv_image, into one object. Both inflate overloads end in bind, which finds each
 * child by id. bind then either returns a fully populated instance or throws a
 * NullPointerException naming the first id with no matching view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

/**
 * Typed handles to the views of item_wire_report_image that ItemWireReportImageBinder uses.
 */
public final class ItemWireReportImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RoundedImageView ivImage;

  private ItemWireReportImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageLayout,
      @NonNull RoundedImageView ivImage) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWireReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWireReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not parent; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wire_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWireReportImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_layout, then iv_image; id keeps the last one tried, so a break reports
    // exactly the view that was missing.
    missingId: {
      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemWireReportImageBinding((LinearLayout) rootView, imageLayout, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
