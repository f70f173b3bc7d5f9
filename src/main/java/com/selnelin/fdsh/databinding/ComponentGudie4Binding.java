/*
 * Binds the component_gudie_4 layout, which has a LinearLayout root with an end image and a next
 * image. inflate makes the view tree and calls bind. bind looks up both images and throws when one
 * is missing. Otherwise it stores them in final fields alongside the root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ComponentGudie4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final ImageView nextImage;

  /**
   * Called only by bind, with views it has already found non-null.
   */
  private ComponentGudie4Binding(@NonNull LinearLayout rootView, @NonNull ImageView endImage,
      @NonNull ImageView nextImage) {
    this.rootView = rootView;
    this.endImage = endImage;
    this.nextImage = nextImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGudie4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGudie4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView that follows does so only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_gudie_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGudie4Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // iv_end is checked before iv_next, so it is the one named if both are absent.
    missingId: {
      id = R.id.iv_end;
      ImageView endImage = rootView.findViewById(id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last and throws ClassCastException for any other root
      // class.
      return new ComponentGudie4Binding((LinearLayout) rootView, endImage, nextImage);
    }
    // id still holds the ID whose lookup returned null. getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
