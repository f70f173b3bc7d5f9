/*
 * Binds the popup_edit_mode_view layout, whose ConstraintLayout root holds four required text
 * views. Callers get a binding only through inflate or bind. bind looks each child up in a fixed
 * order and either builds a binding with all fields set or throws naming the first missing ID.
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

public final class PopupEditModeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final TextView profitText;

  private PopupEditModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView titleText, @NonNull TextView mineText,
      @NonNull TextView profitText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.mineText = mineText;
    this.profitText = profitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. Attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_edit_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditModeViewBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      // This ID and item_home_talent_tv_title are also looked up by PopupEditViewBinding.
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_to_mine;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.tv_to_profit;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after all four
      // children were found.
      return new PopupEditModeViewBinding((ConstraintLayout) rootView, cancelText, titleText,
          mineText, profitText);
    }
    // id still holds the value set just before the failed lookup, e.g. tv_to_profit if only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
