/*
 * Wraps an inflated item_wire_report_content tree in one object that holds direct references to
 * its root LinearLayout and ten required child views. Callers either use an inflate overload,
 * which inflates the layout and then calls bind, or pass an existing root straight to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws, naming the first id it could not find, and the final fields stay tied to
 * the tree they were found in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.NiceImageView;

/**
 * Typed handles to the views of item_wire_report_content that ItemWireReportContentViewBinder uses.
 */
public final class ItemWireReportContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final NiceImageView singleImage;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final ImageView wireItemIvAvatar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the same tree.
   */
  private ItemWireReportContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBar,
      @NonNull TextView copyButton,
      @NonNull TextView createTime,
      @NonNull RecyclerView imageList,
      @NonNull TextView label,
      @NonNull TextView saveButton,
      @NonNull ImageView shareButton,
      @NonNull NiceImageView singleImage,
      @NonNull RecyclerView stepList,
      @NonNull ImageView wireItemIvAvatar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.copyButton = copyButton;
    this.createTime = createTime;
    this.imageList = imageList;
    this.label = label;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.singleImage = singleImage;
    this.stepList = stepList;
    this.wireItemIvAvatar = wireItemIvAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWireReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied; use
    // the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWireReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for parent without attaching,
    // and makes it return the layout root itself rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_wire_report_content, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWireReportContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor. For
    // example, if action_bar exists but copy_button does not, the block exits with id equal to
    // R.id.copy_button, and the eight later ids are never searched.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.single_image;
      NiceImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.step_list;
      RecyclerView stepList = ViewBindings.findChildViewById(rootView, id);
      if (stepList == null) {
        break missingId;
      }

      id = R.id.wire_item_iv_avatar;
      ImageView wireItemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wireItemIvAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemWireReportContentBinding((LinearLayout) rootView, actionBar, copyButton, createTime, imageList, label, saveButton, shareButton, singleImage, stepList, wireItemIvAvatar);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
