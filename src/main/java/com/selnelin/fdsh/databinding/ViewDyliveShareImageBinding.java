/*
 * Binds the view_dylive_share_image layout, a ConstraintLayout holding two ImageViews and two
 * TextViews, to typed public fields. inflate creates the hierarchy and hands it to bind. bind may
 * also be called on a view inflated elsewhere, and it checks the four children one by one before
 * building the holder.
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

public final class ViewDyliveShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDyliveShareImage;

  @NonNull
  public final TextView dyliveFansNumberTv;

  @NonNull
  public final TextView dyliveNameTv;

  @NonNull
  public final ImageView dyliveQrcodeIv;

  private ViewDyliveShareImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDyliveShareImage, @NonNull TextView dyliveFansNumberTv,
      @NonNull TextView dyliveNameTv, @NonNull ImageView dyliveQrcodeIv) {
    this.rootView = rootView;
    this.bgDyliveShareImage = bgDyliveShareImage;
    this.dyliveFansNumberTv = dyliveFansNumberTv;
    this.dyliveNameTv = dyliveNameTv;
    this.dyliveQrcodeIv = dyliveQrcodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ViewDyliveShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDyliveShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added with addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_dylive_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDyliveShareImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Each found view is a local inside this labelled block, so a break discards them and falls
    // through to the error path after the block.
    missingId: {
      id = R.id.bg_dylive_share_image;
      ImageView bgDyliveShareImage = ViewBindings.findChildViewById(rootView, id);
      if (bgDyliveShareImage == null) {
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

      return new ViewDyliveShareImageBinding((ConstraintLayout) rootView, bgDyliveShareImage,
          dyliveFansNumberTv, dyliveNameTv, dyliveQrcodeIv);
    }
    // getResourceName turns the int id into its full package:type/entry name, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
