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

/** A view binding for the {@code holder_normal_string_item.xml} layout resource. */
public final class HolderNormalStringItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the only reference kept to the inflated layout's top view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /** The {@link TextView} referenced by the {@code @id/text} view ID. */
  @NonNull
  public final TextView text;

  private HolderNormalStringItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** Inflates HolderNormalStringItemBinding from the given LayoutInflater. */
  @NonNull
  public static HolderNormalStringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates HolderNormalStringItemBinding from the given LayoutInflater. */
  @NonNull
  public static HolderNormalStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the returned View is the layout's own root and not
    // the parent. The parent still supplies layout params. Attaching is done below instead.
    View root = inflater.inflate(R.layout.holder_normal_string_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given View to a new HolderNormalStringItemBinding instance. */
  @NonNull
  public static HolderNormalStringItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id always holds the lookup in progress, so after a break the message names the view that was
    // not found.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new HolderNormalStringItemBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
