/*
 * Binds the views of the activity_special_detail layout into final fields. These include a nested
 * ConstraintLayout, a RelativeLayout, an AutoLineGridView, a RecyclerView and several text views.
 * The inflate overloads create the layout and hand its root to bind, which resolves each required
 * child by ID in a fixed order and stops at the first absent one with an exception that names it.
 * rootLayout is not looked up like the other fields: it is the root view itself, so root and
 * rootLayout refer to the same object.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.AutoLineGridView;

public final class ActivitySpecialDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ccLayout;

  /**
   * Holds the same object as the private root field, because bind sets both from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AutoLineGridView gridImage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  /**
   * Bound from R.id.imageView, and textView below from R.id.textView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The text fields map in order to tv_comment, tv_content, tv_copy, tv_share, tv_share_times and
   * tv_title.
   */
  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareTimesText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives rootView twice, once as root and once as rootLayout. Only bind calls it.
   */
  private ActivitySpecialDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ccLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout content, @NonNull AutoLineGridView gridImage,
      @NonNull ImageView imageBack, @NonNull ImageView imageTop, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView commentText, @NonNull TextView contentText, @NonNull TextView copyText,
      @NonNull TextView shareText, @NonNull TextView shareTimesText, @NonNull TextView titleText) {
    this.root = root;
    this.ccLayout = ccLayout;
    this.rootLayout = rootLayout;
    this.content = content;
    this.gridImage = gridImage;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.image = image;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.commentText = commentText;
    this.contentText = contentText;
    this.copyText = copyText;
    this.shareText = shareText;
    this.shareTimesText = shareTimesText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs. Attaching
    // is done below with addView.
    View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cc is checked before the root cast, so a missing cc is reported even when the root has the
      // wrong type.
      id = R.id.cc;
      ConstraintLayout ccLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccLayout == null) {
        break missingId;
      }

      // Because the cast happens here and not at the end, a root that is not a ConstraintLayout
      // throws ClassCastException before content and the later IDs are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grid_image;
      AutoLineGridView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_share_times;
      TextView shareTimesText = ViewBindings.findChildViewById(rootView, id);
      if (shareTimesText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast repeats the one already made for rootLayout, so it cannot fail
      // at this point.
      return new ActivitySpecialDetailBinding((ConstraintLayout) rootView, ccLayout, rootLayout,
          content, gridImage, imageBack, imageTop, image, recyclerView, textView, commentText,
          contentText, copyText, shareText, shareTimesText, titleText);
    }
    // For example, a layout without tv_title throws "Missing required view with ID:
    // com.selnelin.fdsh:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
