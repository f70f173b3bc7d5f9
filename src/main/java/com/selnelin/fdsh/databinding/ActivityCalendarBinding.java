/*
 * Binds the activity_calendar layout to four required Button fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each button by id, alphabetically by id
 * name, and either builds the holder or throws, naming the first id it could not find. The
 * constructor is private and only bind calls it, so a built instance never holds a null field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final Button updateBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCalendarBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button addBtn,
                                  @NonNull Button deleteBtn, @NonNull Button queryBtn, @NonNull Button updateBtn) {
    this.rootLayout = rootLayout;
    this.addBtn = addBtn;
    this.deleteBtn = deleteBtn;
    this.queryBtn = queryBtn;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than the
    // parent, which is what bind needs; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // parent is not null-checked, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.queryBtn;
      Button queryBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, addBtn, deleteBtn, queryBtn,
          updateBtn);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. For example, if
    // only deleteBtn is absent, addBtn is found, id is R.id.deleteBtn, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
