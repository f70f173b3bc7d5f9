/*
 * Binds the views of the popup_cancel_order layout to typed fields: two content text views, cancel
 * and determine buttons, and two plain line views. inflate creates the layout and passes its root
 * to bind. bind resolves the six children by id in order and throws naming the first missing one,
 * so a returned binding has all fields set. The root is kept private and returned through getRoot.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelOrderContentTv;

  @NonNull
  public final TextView cancelOrderTipsTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView determineTv;

  /**
   * Typed as plain View, so any view type under line_horizontal_v is accepted. The TextView
   * fields, by contrast, fail on a type mismatch when assigned.
   */
  @NonNull
  public final View lineHorizontalV;

  @NonNull
  public final View lineV;

  private PopupCancelOrderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cancelOrderContentTv, @NonNull TextView cancelOrderTipsTv,
      @NonNull TextView cancelTv, @NonNull TextView determineTv, @NonNull View lineHorizontalV,
      @NonNull View lineV) {
    this.root = root;
    this.cancelOrderContentTv = cancelOrderContentTv;
    this.cancelOrderTipsTv = cancelOrderTipsTv;
    this.cancelTv = cancelTv;
    this.determineTv = determineTv;
    this.lineHorizontalV = lineHorizontalV;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. When attachToParent is true,
    // the root is attached by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves the id of the missing view. Checks run
    // from cancel_order_content_tv through line_v and stop at the first miss.
    missingId: {
      id = R.id.cancel_order_content_tv;
      TextView cancelOrderContentTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderContentTv == null) {
        break missingId;
      }

      id = R.id.cancel_order_tips_tv;
      TextView cancelOrderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTipsTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.determine_tv;
      TextView determineTv = ViewBindings.findChildViewById(rootView, id);
      if (determineTv == null) {
        break missingId;
      }

      id = R.id.line_horizontal_v;
      View lineHorizontalV = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalV == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, whether it came from inflate
      // or was passed to bind directly.
      return new PopupCancelOrderBinding((ConstraintLayout) rootView, cancelOrderContentTv,
          cancelOrderTipsTv, cancelTv, determineTv, lineHorizontalV, lineV);
    }
    // getResourceName returns the id's full name in package:id/entry form. For example, a missing
    // line_v gives "Missing required view with ID: <package>:id/line_v".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
