/*
 * Binds a LinearLayout-rooted row with two text views and a plain View named line. Inflation ends
 * in bind, which checks the three children in the order data, line, title and throws on the first
 * one that is absent.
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

public final class HolderUnregisterDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private HolderUnregisterDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.data = data;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUnregisterDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUnregisterDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below attaches the view when
    // asked.
    View root = inflater.inflate(R.layout.holder_unregister_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUnregisterDataItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.unregister_data_item_data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.unregister_data_item_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.unregister_data_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with
      // ClassCastException after all three lookups succeed.
      return new HolderUnregisterDataItemBinding((LinearLayout) rootView, data, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
