/*
 * Wraps the item_search_unfold layout, whose whole tree is one ImageView, so rootView and
 * unfoldImage refer to the same object. inflate creates the view and bind rejects a null root and
 * casts it, with no child lookups.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ItemSearchUnfoldBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView unfoldImage;

  private ItemSearchUnfoldBinding(@NonNull ImageView rootView, @NonNull ImageView unfoldImage) {
    this.rootView = rootView;
    this.unfoldImage = unfoldImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached image view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ImageView itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.item_search_unfold, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUnfoldBinding bind(@NonNull View rootView) {
    // A null cast would pass unnoticed, so this explicit check stops a holder from being built
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView unfoldImage = (ImageView) rootView;

    return new ItemSearchUnfoldBinding((ImageView) rootView, unfoldImage);
  }
}
