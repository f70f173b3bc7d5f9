/*
 * Binds the item_label_text layout, whose root is itself a TextView with no children to look up.
 * bind only casts the given view, so the binding exposes that single view twice: as rootView
 * through getRoot, and as rootText.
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

public final class ItemLabelTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rootText;

  private ItemLabelTextBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
    this.rootView = rootView;
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTextBinding bind(@NonNull View rootView) {
    // The only failure paths are this explicit null check and the cast below, which throws
    // ClassCastException for a view that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootText = (TextView) rootView;

    return new ItemLabelTextBinding((TextView) rootView, rootText);
  }
}
