/*
 * Binds switch_video_dialog_item, a layout whose root is a single TextView. There are no child
 * fields, so getRoot is the only way to reach the view.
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

public final class SwitchVideoDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SwitchVideoDialogItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the TextView root itself and not the parent.
    View root = inflater.inflate(R.layout.switch_video_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new SwitchVideoDialogItemBinding((TextView) rootView);
  }
}
