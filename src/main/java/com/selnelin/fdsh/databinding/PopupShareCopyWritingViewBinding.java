/*
 * Wraps popup_share_copy_writing_view, a ConstraintLayout with title, cancel and save texts and a
 * radio group with three buttons. inflate builds the tree, and bind looks up seven required
 * children by id in a fixed order. bind throws a NullPointerException naming the first id not
 * found. The root is cast only at the end and is exposed through getRoot, with no public field for
 * it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupShareCopyWritingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * Found by its own id, separately from the three buttons; bind does not check that the buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound from rb_dlj; jwaRadio and tklRadio come from rb_jwa and rb_tkl. bind sets no checked
   * state or listener on any of them.
   */
  @NonNull
  public final RadioButton dljRadio;

  @NonNull
  public final RadioButton jwaRadio;

  @NonNull
  public final RadioButton tklRadio;

  @NonNull
  public final TextView saveText;

  private PopupShareCopyWritingViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cancelText, @NonNull TextView titleText, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton dljRadio, @NonNull RadioButton jwaRadio,
      @NonNull RadioButton tklRadio, @NonNull TextView saveText) {
    this.root = root;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.radioGroup = radioGroup;
    this.dljRadio = dljRadio;
    this.jwaRadio = jwaRadio;
    this.tklRadio = tklRadio;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupShareCopyWritingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareCopyWritingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and returns the layout's root. parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.popup_share_copy_writing_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareCopyWritingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_dlj;
      RadioButton dljRadio = ViewBindings.findChildViewById(rootView, id);
      if (dljRadio == null) {
        break missingId;
      }

      id = R.id.rb_jwa;
      RadioButton jwaRadio = ViewBindings.findChildViewById(rootView, id);
      if (jwaRadio == null) {
        break missingId;
      }

      id = R.id.rb_tkl;
      RadioButton tklRadio = ViewBindings.findChildViewById(rootView, id);
      if (tklRadio == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all seven lookups, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new PopupShareCopyWritingViewBinding((ConstraintLayout) rootView, cancelText,
          titleText, radioGroup, dljRadio, jwaRadio, tklRadio, saveText);
    }
    // Reports the first missing id in lookup order, for example "com.selnelin.fdsh:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
