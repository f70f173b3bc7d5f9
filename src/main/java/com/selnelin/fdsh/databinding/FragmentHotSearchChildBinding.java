/*
 * Binds the fragment_hot_search_child layout, whose root is a ConstraintLayout, to a RecyclerView
 * and a SmartRefreshLayout. inflate inflates the layout and passes it to bind. bind looks up both
 * ids and builds the instance only when both are present; otherwise it throws, naming the missing
 * id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotSearchChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotSearchChildRy;

  @NonNull
  public final SmartRefreshLayout hotSearchSml;

  private FragmentHotSearchChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotSearchChildRy, @NonNull SmartRefreshLayout hotSearchSml) {
    this.rootView = rootView;
    this.hotSearchChildRy = hotSearchChildRy;
    this.hotSearchSml = hotSearchSml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind gets the inflated root itself. Passing
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_hot_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // hot_search_child_ry is checked first, so when both ids are missing, the message names that
    // one.
    missingId: {
      id = R.id.hot_search_child_ry;
      RecyclerView hotSearchChildRy = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchChildRy == null) {
        break missingId;
      }

      id = R.id.hot_search_sml;
      SmartRefreshLayout hotSearchSml = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchSml == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHotSearchChildBinding((ConstraintLayout) rootView, hotSearchChildRy,
          hotSearchSml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
