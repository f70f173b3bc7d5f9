/*
 * Gives typed access to the six child views of the activity_shipping_address layout, among them a
 * SmartRefreshLayout and a RecyclerView. Calls run from inflate to bind to the private
 * constructor. bind stops at the first missing id and throws with its resource name. Otherwise
 * every field is filled once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShippingAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private: bind has checked every argument for null before calling it, and the constructor only
   * stores them.
   */
  private ActivityShippingAddressBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageBack, @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tv,
      @NonNull TextView tvConfirm) {
    this.root = root;
    this.imageBack = imageBack;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, if given, only supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in a fixed order, and that order decides which id is reported when more than
      // one view is missing.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Typed as SmartRefreshLayout; a refresh_layout element of any other class throws
      // ClassCastException on assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws.
      return new ActivityShippingAddressBinding((ConstraintLayout) rootView, imageBack, ll,
          recyclerView, refreshLayout, tv, tvConfirm);
    }
    // id still holds the lookup that returned null, so the message names, for example, the full
    // resource name of tv_confirm when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
