/*
 * Binds the activity_auth_scheme layout to a holder with its LinearLayout root and a single
 * required child, the ImageView under image_back. inflate builds the tree and defers to bind,
 * which either returns the holder or throws a NullPointerException naming the absent id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_auth_scheme that AuthSchemeActivity uses.
 */
public final class ActivityAuthSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  private ActivityAuthSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attachToRoot false makes inflate return the new
    // root for bind. Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_auth_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // With one required child the labeled block has a single exit. The cast throws
      // ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityAuthSchemeBinding((LinearLayout) rootView, imageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
