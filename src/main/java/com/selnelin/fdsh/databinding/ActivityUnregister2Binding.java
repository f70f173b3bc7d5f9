/*
 * Holds typed references to the views of the activity_unregister2 layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds seven required children by ID in a fixed order and stops at the first one absent. It
 * passes all seven, with the root, to the private constructor. Every public field is final and set
 * once there, so a binding always points into one fixed view tree.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityUnregister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself instead of looking up a child, so
   * this field needs no ID of its own.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView undoText;

  private ActivityUnregister2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EditText contentInput, @NonNull ImageView backImage,
      @NonNull FrameLayout topBar, @NonNull TextView nextText, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull TextView undoText) {
    this.rootView = rootView;
    this.container = container;
    this.contentInput = contentInput;
    this.backImage = backImage;
    this.topBar = topBar;
    this.nextText = nextText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.undoText = undoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the caller's flag alone decides it. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_unregister2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregister2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view, and later lookups never run.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unregister2_et_content;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.unregister2_iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.unregister2_top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.unregister2_tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.unregister2_tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.unregister2_tv_undo;
      TextView undoText = ViewBindings.findChildViewById(rootView, id);
      if (undoText == null) {
        break missingId;
      }

      return new ActivityUnregister2Binding((LinearLayout) rootView, container, contentInput,
          backImage, topBar, nextText, tipText, titleText, undoText);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message names
    // the entry, such as unregister2_tv_next, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
