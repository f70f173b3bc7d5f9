/*
 * Binds the views of the activity_contract layout, whose root is a ConstraintLayout, to typed
 * fields. Both inflate overloads end in bind, which resolves seven required children by ID. If a
 * child is missing, bind throws with the resource name of the first missing ID. The root is reused
 * as the constraintLayout field, so getRoot and that field return the same view.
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
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * The constructor is private, so an instance can only come from bind, after every view has been
 * checked.
 */
public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout wxLayout;

  /**
   * Holds the root view itself, taken from the cast in bind rather than from a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView wxNumberText;

  private ActivityContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView qrImage, @NonNull ImageView topImage,
      @NonNull TextView titleText, @NonNull LinearLayout wxLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView saveText, @NonNull TextView wxNumberText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.qrImage = qrImage;
    this.topImage = topImage;
    this.titleText = titleText;
    this.wxLayout = wxLayout;
    this.constraintLayout = constraintLayout;
    this.saveText = saveText;
    this.wxNumberText = wxNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params here. The addView below
    // performs the attach on request, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root cast runs before any child lookup. A root that is not a ConstraintLayout
   * therefore fails with a ClassCastException before any child is searched.
   */
  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. If image_qr
    // and tv_save are both absent, image_qr is reported because it is searched first.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_qr;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wx_number;
      TextView wxNumberText = ViewBindings.findChildViewById(rootView, id);
      if (wxNumberText == null) {
        break missingId;
      }

      // All seven lookups passed, so every argument is non-null, and the root is passed twice:
      // once as rootView and once as constraintLayout.
      return new ActivityContractBinding((ConstraintLayout) rootView, backImage, qrImage, topImage,
          titleText, wxLayout, constraintLayout, saveText, wxNumberText);
    }
    // Converts the ID into its resource name so the exception message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
