/*
 * Binds the three views of activity_platform_auth (a recycler list, a tip text and a back image)
 * to typed fields under a LinearLayout root. Both inflate overloads build the layout and pass its
 * root to bind, which looks up each child by id and throws if any is absent. The constructor is
 * private, so bind, directly or through inflate, is the only way to get an instance.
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

/**
 * Typed handles to the views of activity_platform_auth that PlatformAuthorizationActivity uses.
 */
public final class ActivityPlatformAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView authRecyclerView;

  @NonNull
  public final TextView authTipText;

  @NonNull
  public final ImageView back;

  private ActivityPlatformAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView authRecyclerView,
      @NonNull TextView authTipText,
      @NonNull ImageView back) {
    this.rootView = rootView;
    this.authRecyclerView = authRecyclerView;
    this.authTipText = authTipText;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that it takes the parent's layout params, and it is
    // added below only when asked; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_platform_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first absent view
    // for the message below.
    missingId: {
      id = R.id.auth_recycler_view;
      RecyclerView authRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authRecyclerView == null) {
        break missingId;
      }

      id = R.id.auth_tip_text;
      TextView authTipText = ViewBindings.findChildViewById(rootView, id);
      if (authTipText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPlatformAuthBinding((LinearLayout) rootView, authRecyclerView, authTipText, back);
    }
    // getResourceName turns the numeric id into its readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
