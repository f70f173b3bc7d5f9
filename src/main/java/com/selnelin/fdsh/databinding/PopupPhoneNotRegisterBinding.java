/*
 * Binds the popup_phone_not_register layout, a ConstraintLayout root with six required views. Two
 * are plain Views (bottom_line and veritcal_line) and four are TextViews (cancel, sub_title, title
 * and to_register). inflate makes the view tree and hands it to bind, which resolves the ids in
 * that order. bind either throws with the first missing id's resource name or returns an instance
 * whose final fields keep those views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupPhoneNotRegisterBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toRegister;

  /**
   * The field name follows the id veritcal_line, as R.id.veritcal_line in bind shows.
   */
  @NonNull
  public final View veritcalLine;

  /**
   * Only bind reaches this constructor, after all six lookups returned non-null.
   */
  private PopupPhoneNotRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView cancel, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView toRegister, @NonNull View veritcalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.subTitle = subTitle;
    this.title = title;
    this.toRegister = toRegister;
    this.veritcalLine = veritcalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneNotRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout_ attributes wait until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneNotRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning this layout's root for bind; a true
    // attachToParent adds it to parent on the next line instead.
    View root = inflater.inflate(R.layout.popup_phone_not_register, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneNotRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottom_line is tried first, so it is the id reported whenever it is absent, whatever else
      // is missing.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_register;
      TextView toRegister = ViewBindings.findChildViewById(rootView, id);
      if (toRegister == null) {
        break missingId;
      }

      id = R.id.veritcal_line;
      View veritcalLine = ViewBindings.findChildViewById(rootView, id);
      if (veritcalLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // rather than a missing-id error.
      return new PopupPhoneNotRegisterBinding((ConstraintLayout) rootView, bottomLine, cancel,
          subTitle, title, toRegister, veritcalLine);
    }
    // Looks up the readable name of the last id tried, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
