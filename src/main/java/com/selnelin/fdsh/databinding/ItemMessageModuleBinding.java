/*
 * Binds the item_message_module layout. inflate builds the views, and bind pulls an ImageView and
 * two TextViews from under a RelativeLayout root and wraps them. If a child is absent, bind throws
 * a NullPointerException naming the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemMessageModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from module_image_iv. The number and title fields come from module_number_tv and
   * module_title_tv.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ItemMessageModuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then attach by hand only if asked. Requesting attachment with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageModuleBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run image, number, title and stop at the first miss. For example, if only
    // module_number_tv is absent, id ends as R.id.module_number_tv and module_title_tv is not
    // searched.
    missingId: {
      id = R.id.module_image_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.module_number_tv;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.module_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups succeed, so a root of another type with
      // all three children present fails with ClassCastException.
      return new ItemMessageModuleBinding((RelativeLayout) rootView, image, number, title);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
