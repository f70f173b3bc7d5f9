/*
 * Binds item_brand_bar, a ConstraintLayout root with one required ImageView, bar_iv, exposed as
 * barIv. inflate builds the view tree and bind looks up bar_iv under the root. If that view is
 * missing, bind ends in a NullPointerException that carries its resource name.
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

public final class ItemBrandBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barIv;

  private ItemBrandBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barIv) {
    this.rootView = rootView;
    this.barIv = barIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_bar, parent, false);
    // With attachToParent true, the root is added straight to parent, so parent must not be null
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_iv;
      ImageView barIv = ViewBindings.findChildViewById(rootView, id);
      if (barIv == null) {
        break missingId;
      }

      // Reached only once bar_iv is found; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemBrandBarBinding((ConstraintLayout) rootView, barIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
