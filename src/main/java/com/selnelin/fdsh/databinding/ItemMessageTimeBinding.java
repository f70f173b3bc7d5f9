/*
 * Binds the item_message_time layout: a LinearLayout root with one required TextView, found by id
 * message_time. inflate creates the views and bind wraps them, throwing a NullPointerException
 * that names message_time if it is absent.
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

public final class ItemMessageTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  private ItemMessageTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTimeBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so the break path can only report message_time.
    missingId: {
      id = R.id.message_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after the child is found.
      return new ItemMessageTimeBinding((LinearLayout) rootView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
