/*
 * Binds the popup_share_image layout to five typed views under a ConstraintLayout root. inflate
 * creates the tree and always ends in bind, which searches for each required id in a fixed order
 * and builds the binding only when all are found. A missing id stops the search and throws with
 * that id's resource name, so callers never get a binding with a null field.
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

public final class PopupShareImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot, set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDyliveShareImage;

  @NonNull
  public final ImageView dyliveCleanIv;

  @NonNull
  public final TextView dyliveFansNumberTv;

  @NonNull
  public final TextView dyliveNameTv;

  @NonNull
  public final ImageView dyliveQrcodeIv;

  /**
   * Called only from bind once all five children have been located.
   */
  private PopupShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDyliveShareImage, @NonNull ImageView dyliveCleanIv,
      @NonNull TextView dyliveFansNumberTv, @NonNull TextView dyliveNameTv,
      @NonNull ImageView dyliveQrcodeIv) {
    this.rootView = rootView;
    this.bgDyliveShareImage = bgDyliveShareImage;
    this.dyliveCleanIv = dyliveCleanIv;
    this.dyliveFansNumberTv = dyliveFansNumberTv;
    this.dyliveNameTv = dyliveNameTv;
    this.dyliveQrcodeIv = dyliveQrcodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; the caller must add getRoot to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, while
    // parent, if non-null, still sets its layout params. A true attachToParent with a null parent
    // throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.popup_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Because id is written just before each lookup, a break leaves it holding the id that was not
    // found. With bg_dylive_share_image and dylive_clean_iv present but dylive_fans_number_tv
    // absent, the third check breaks and the message names dylive_fans_number_tv.
    missingId: {
      id = R.id.bg_dylive_share_image;
      ImageView bgDyliveShareImage = ViewBindings.findChildViewById(rootView, id);
      if (bgDyliveShareImage == null) {
        break missingId;
      }

      id = R.id.dylive_clean_iv;
      ImageView dyliveCleanIv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveCleanIv == null) {
        break missingId;
      }

      id = R.id.dylive_fans_number_tv;
      TextView dyliveFansNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveFansNumberTv == null) {
        break missingId;
      }

      id = R.id.dylive_name_tv;
      TextView dyliveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveNameTv == null) {
        break missingId;
      }

      id = R.id.dylive_qrcode_iv;
      ImageView dyliveQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveQrcodeIv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new PopupShareImageBinding((ConstraintLayout) rootView, bgDyliveShareImage,
          dyliveCleanIv, dyliveFansNumberTv, dyliveNameTv, dyliveQrcodeIv);
    }
    // Resolves the failed id to its full resource name; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
