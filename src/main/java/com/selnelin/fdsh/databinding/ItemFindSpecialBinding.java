/*
 * Gives typed access to item_find_special, a ConstraintLayout root holding an ImageView and three
 * TextViews for description, expiring date and title. inflate builds the tree and passes it to
 * bind. bind resolves the four children in a fixed order and throws with the resource name of the
 * first one missing; when all are present, it wraps them with the root in one final instance.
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

public final class ItemFindSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView expiringDateText;

  @NonNull
  public final TextView titleText;

  private ItemFindSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView descText,
      @NonNull TextView expiringDateText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descText = descText;
    this.expiringDateText = expiringDateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, because the inflater has
    // no container type to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching, when asked, is done once by addView below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSpecialBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run image_view, tv_desc, tv_expiring_date, tv_title; id always holds the one being
    // searched, so a break reports the first absent view.
    missingId: {
      id = R.id.image_view;
      // The generic lookup casts to the variable's type, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_expiring_date;
      TextView expiringDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiringDateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups have succeeded, so a root that is not a
      // ConstraintLayout fails only at this point.
      return new ItemFindSpecialBinding((ConstraintLayout) rootView, imageView, descText,
          expiringDateText, titleText);
    }
    // getResourceName turns the failing id into text such as package:id/tv_desc for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
