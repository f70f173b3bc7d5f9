/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and the text
 * field is the root view.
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

public final class BannerItemSchoolTeacherScrollTextBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private BannerItemSchoolTeacherScrollTextBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static BannerItemSchoolTeacherScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemSchoolTeacherScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_school_teacher_scroll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemSchoolTeacherScrollTextBinding bind(@NonNull View rootView) {
    // The casts below accept null and would store it in both fields, so this explicit check is
    // what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text field: both constructor arguments are this same TextView, so
    // text and getRoot refer to one view.
    TextView textView = (TextView) rootView;

    return new BannerItemSchoolTeacherScrollTextBinding((TextView) rootView, textView);
  }
}
