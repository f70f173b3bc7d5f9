/*
 * Binds the holder_course_type_title_list_item layout, a LinearLayout root holding an indicator
 * View and a title TextView. Both inflate paths end in bind, which can also take a root inflated
 * elsewhere. bind checks the indicator and then the title, and builds the binding only when both
 * are present. Otherwise it throws, naming the missing ID.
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

public final class HolderCourseTypeTitleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView titleText;

  private HolderCourseTypeTitleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCourseTypeTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCourseTypeTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the item root for bind. When attachToParent is
    // true, the root is attached here and parent must not be null.
    View root = inflater.inflate(R.layout.holder_course_type_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCourseTypeTitleListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the exception message.
    int id;
    missingId: {
      // The indicator is looked up as a plain View, so any view class with this ID satisfies it.
      id = R.id.course_type_indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // This uses the same ID name as the title in the type list item layout; each binding
      // resolves it only within its own root.
      id = R.id.course_type_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HolderCourseTypeTitleListItemBinding((LinearLayout) rootView, indicatorView,
          titleText);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
