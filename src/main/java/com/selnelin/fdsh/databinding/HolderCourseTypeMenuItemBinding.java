/*
 * Wraps the holder_course_type_menu_item layout, whose root is a FrameLayout holding one name
 * TextView. Callers either inflate the layout, which ends in bind, or call bind on an existing
 * root. bind throws when that single child is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderCourseTypeMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameText;

  private HolderCourseTypeMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCourseTypeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCourseTypeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.holder_course_type_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCourseTypeMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the exception message.
    int id;
    missingId: {
      // With only one required view, a failed lookup can only ever report course_menu_tv_name.
      id = R.id.course_menu_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new HolderCourseTypeMenuItemBinding((FrameLayout) rootView, nameText);
    }
    // Converts the failed ID to its resource name for the message; the exception type is
    // NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
