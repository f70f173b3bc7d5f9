/*
 * Binds the activity_unregister_reason layout, whose LinearLayout root holds six required
 * children: a frame, a title, a back image, a RecyclerView, and two further text views. inflate
 * builds the tree and defers to bind. bind checks each child by ID in a fixed order and either
 * returns a binding with all of them or throws, naming the first ID absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityUnregisterReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  /**
   * Returned without an adapter or layout manager; whoever uses this binding has to supply both.
   */
  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView undoText;

  private ActivityUnregisterReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout topBar, @NonNull TextView titleText,
      @NonNull ImageView backImage, @NonNull RecyclerView reasonList, @NonNull TextView nextText,
      @NonNull TextView undoText) {
    this.rootView = rootView;
    this.container = container;
    this.topBar = topBar;
    this.titleText = titleText;
    this.backImage = backImage;
    this.reasonList = reasonList;
    this.nextText = nextText;
    this.undoText = undoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching follows only when the flag is true, and then a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_unregister_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it names the view that was not found.
    missingId: {
      // The cast runs first, so a non-LinearLayout root fails with ClassCastException before any
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unregister_reason_iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.unregister_reason_rv_list;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.unregister_reason_tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.unregister_reason_tv_undo;
      TextView undoText = ViewBindings.findChildViewById(rootView, id);
      if (undoText == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, which is what lets the fields be declared
      // @NonNull.
      return new ActivityUnregisterReasonBinding((LinearLayout) rootView, container, topBar,
          titleText, backImage, reasonList, nextText, undoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the readable resource name from the
    // previous line, not a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
