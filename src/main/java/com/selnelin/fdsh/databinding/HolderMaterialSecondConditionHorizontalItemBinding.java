/*
 * Wraps the holder_material_second_condition_horizontal_item layout, whose root is a single
 * TextView, so binding needs no child lookups.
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

public final class HolderMaterialSecondConditionHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root: bind passes the one TextView for both fields.
   */
  @NonNull
  public final TextView text;

  private HolderMaterialSecondConditionHorizontalItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMaterialSecondConditionHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMaterialSecondConditionHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_material_second_condition_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMaterialSecondConditionHorizontalItemBinding bind(@NonNull View rootView) {
    // A cast of null does not throw, so without this check a null root would be stored silently;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView text = (TextView) rootView;
    return new HolderMaterialSecondConditionHorizontalItemBinding((TextView) rootView, text);
  }
}
