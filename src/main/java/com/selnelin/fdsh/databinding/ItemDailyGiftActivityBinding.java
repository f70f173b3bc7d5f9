/*
 * Binds item_daily_gift_activity, whose root is a ConstraintLayout holding one required ImageView
 * found by id; both inflate overloads create the root and pass it to bind, which builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemDailyGiftActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityChildIv;

  /**
   * Set by bind to the root view itself, not found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemDailyGiftActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityChildIv, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.activityChildIv = activityChildIv;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies LayoutParams, and attaching when
    // asked needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_gift_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyGiftActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup runs before the root is cast, so a missing image makes bind throw the
      // NullPointerException before any cast is tried.
      id = R.id.activity_child_iv;
      ImageView activityChildIv = ViewBindings.findChildViewById(rootView, id);
      if (activityChildIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the constructor call
      // casts the same view again, so container and the root field match.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemDailyGiftActivityBinding((ConstraintLayout) rootView, activityChildIv,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
