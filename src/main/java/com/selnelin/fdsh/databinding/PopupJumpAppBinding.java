/*
 * Holds typed references to the views of the popup_jump_app layout: a ConstraintLayout root,
 * cancel and ok text views, a check box, description and title text, and two plain views v1 and
 * v2. Either inflate overload builds the tree and passes its root to bind. bind looks up all seven
 * children by id and only then calls the private constructor, so any instance has every field set
 * and stays tied to that one tree.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupJumpAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked and does no lookups of its own.
   */
  private PopupJumpAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull CheckBox checkBox, @NonNull TextView desc, @NonNull TextView ok,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.desc = desc;
    this.ok = ok;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJumpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJumpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, with attaching left to the
    // next step. When attachToParent is true the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.popup_jump_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJumpAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor while id still holds the id
    // being searched for. For example, if cancel and check_box are found but desc is not, id ends
    // as R.id.desc and the exception names that resource.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new PopupJumpAppBinding((ConstraintLayout) rootView, cancel, checkBox, desc, ok,
          tvTitle, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
