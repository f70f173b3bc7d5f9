/*
 * Wraps holder_search_course_word_item, whose whole layout is one TextView. bind therefore does no
 * child lookup: the inflated view is both the root and wordView.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class HolderSearchCourseWordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView wordView;

  private HolderSearchCourseWordItemBinding(@NonNull TextView rootView,
      @NonNull TextView wordView) {
    this.rootView = rootView;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchCourseWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchCourseWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_search_course_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchCourseWordItemBinding bind(@NonNull View rootView) {
    // There is no lookup that would fail first, so null is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wordView and rootView refer to the same object, so changes made through either affect the
    // one TextView. A root of any other type throws ClassCastException.
    TextView wordView = (TextView) rootView;

    return new HolderSearchCourseWordItemBinding((TextView) rootView, wordView);
  }
}
