/*
 * Binds the popup_add_address_view layout to seven typed views under a ConstraintLayout root: two
 * ImageViews, three Guidelines, a LinearLayout and a TextView. inflate builds the tree and calls
 * bind, which looks up each id in a fixed order and stops at the first one that is missing. A
 * missing view raises an exception naming that id; otherwise the private constructor stores every
 * view with the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupAddAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Bound from R.id.guideline; the three Guideline fields are numbered by lookup order, so
   * firstGuideline, secondGuideline and thirdGuideline come from guideline, guideline1 and
   * guideline2.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  /**
   * Bound from R.id.ll; a view with this id that is not a LinearLayout makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Bound from the one-letter id R.id.t as an ImageView.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView addText;

  /**
   * Private, so only bind creates instances, after every one of the seven lookups has returned a
   * non-null view.
   */
  private PopupAddAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull LinearLayout addressLayout, @NonNull ImageView iconImage,
      @NonNull TextView addText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.addressLayout = addressLayout;
    this.iconImage = iconImage;
    this.addText = addText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the popup's own root; parent, if given, only
    // decides the LayoutParams type.
    View root = inflater.inflate(R.layout.popup_add_address_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent is not allowed, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddAddressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break leads to the throw below with id still set to the lookup that failed; reaching
    // the end of the block means all seven views exist.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guidelines are found by id like any other view, so removing one from the layout also makes
      // bind throw.
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the ConstraintLayout cast requires the
      // layout root to be that class.
      return new PopupAddAddressViewBinding((ConstraintLayout) rootView, closeButton, firstGuideline,
          secondGuideline, thirdGuideline, addressLayout, iconImage, addText);
    }
    // getResourceName gives the package:type/name form, for example a message ending in
    // id/guideline1 when secondGuideline's view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming only the first missing id, even if later ids are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
