/*
 * Binds item_split_equally_image, whose LinearLayout root holds one required LinearLayout
 * descendant with id container. Inflation and binding are separate steps, so a caller holding an
 * already inflated view can call bind directly instead of inflate.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_split_equally_image that SplitEquallyImageDelegate uses.
 */
public final class ItemSplitEquallyImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ItemSplitEquallyImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitEquallyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so layout_ attributes on the root produce no
    // LayoutParams until a parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitEquallyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_split_equally_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitEquallyImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both fields are LinearLayouts: rootView comes from the cast below, and container comes
      // from this lookup.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ItemSplitEquallyImageBinding((LinearLayout) rootView, container);
    }
    // This is reached only by the break above, and getResourceName yields the full resource name
    // of container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
