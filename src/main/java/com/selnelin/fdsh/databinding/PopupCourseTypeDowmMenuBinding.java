/*
 * Binds the popup_course_type_dowm_menu layout, whose LinearLayout root also serves as menuLayout
 * and holds a RecyclerView with id course_rv_menu. Both inflate overloads funnel into bind. bind
 * needs only that one lookup and throws naming the id when it is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCourseTypeDowmMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RecyclerView courseRvMenu;

  /**
   * bind passes the same object as both rootView and menuLayout.
   */
  private PopupCourseTypeDowmMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuLayout, @NonNull RecyclerView courseRvMenu) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.courseRvMenu = courseRvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseTypeDowmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseTypeDowmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the layout's own root, which bind casts. Attaching, if
    // asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_course_type_dowm_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseTypeDowmMenuBinding bind(@NonNull View rootView) {
    // The root view doubles as the menu layout.
    LinearLayout menuLayout = (LinearLayout) rootView;

    // With a single required child no labeled block is needed; the check below throws directly.
    int id = R.id.course_rv_menu;
    RecyclerView courseRvMenu = ViewBindings.findChildViewById(rootView, id);
    if (courseRvMenu == null) {
      // Reports the missing view by its resource name in a NullPointerException, as the other
      // bindings do.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupCourseTypeDowmMenuBinding((LinearLayout) rootView, menuLayout, courseRvMenu);
  }
}
