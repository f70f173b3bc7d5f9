/*
 * Binds the popup_mix_part_shadow_view layout, whose root is a LinearLayout, to six RadioButton
 * fields and one RadioGroup. The inflate overloads build the view tree and pass it to bind. bind
 * requires every one of the seven ids to be present below the root and otherwise throws, naming
 * the first missing one.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupMixPartShadowViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton b1;

  @NonNull
  public final RadioButton b2;

  @NonNull
  public final RadioButton b3;

  @NonNull
  public final RadioButton b4;

  @NonNull
  public final RadioButton b5;

  @NonNull
  public final RadioButton b6;

  @NonNull
  public final RadioGroup radioGroup;

  private PopupMixPartShadowViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton b1,
      @NonNull RadioButton b2, @NonNull RadioButton b3, @NonNull RadioButton b4,
      @NonNull RadioButton b5, @NonNull RadioButton b6, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMixPartShadowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMixPartShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_mix_part_shadow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMixPartShadowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The six button ids are checked before radio_group, so a layout missing both a button and the
    // group reports the button.
    missingId: {
      id = R.id.b1;
      RadioButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      RadioButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      RadioButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      RadioButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      RadioButton b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      RadioButton b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupMixPartShadowViewBinding((LinearLayout) rootView, b1, b2, b3, b4, b5, b6,
          radioGroup);
    }
    // Resolves the id from the failed lookup to its full resource name for the exception message,
    // so the failure points at a named layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
