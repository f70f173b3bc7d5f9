/*
 * Binds the custom_empty_transparent_view_new layout. Its LinearLayout root is exposed both
 * through getRoot and the layout field, and a required TextView is found under the id tips_tv. The
 * inflate overloads inflate the tree and call bind, which casts the root and then looks up
 * tips_tv. It throws a NullPointerException naming tips_tv if that view is missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class CustomEmptyTransparentViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tipsTv;

  private CustomEmptyTransparentViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyTransparentViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyTransparentViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.custom_empty_transparent_view_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyTransparentViewNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast happens before the lookup, so a root of another class throws
      // ClassCastException rather than reporting tips_tv.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tips_tv;
      // The result is cast to TextView on assignment; a view with this id of another class throws
      // ClassCastException.
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new CustomEmptyTransparentViewNewBinding((LinearLayout) rootView, layout, tipsTv);
    }
    // tips_tv is the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
