/*
 * Binds the popup_alibc_auth_view layout, whose root is a ConstraintLayout, to an object holding
 * nine required child views in public final fields, three of them Guideline views. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind
 * directly; both routes reach the same lookup sequence. That sequence checks each id in
 * declaration order and stops at the first one not found, throwing instead of returning a partly
 * filled binding. Once built, the object only hands out the views it was given.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupAlibcAuthViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the layout's root element; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Guidelines are looked up like any other child view, so a layout without all three of them
   * fails binding just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView itemHomeTalentTvTitle;

  @NonNull
  public final TextView tvGoToAlibc;

  private PopupAlibcAuthViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout c, @NonNull ImageView close, @NonNull TextView content,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView itemHomeTalentTvTitle, @NonNull TextView tvGoToAlibc) {
    this.rootView = rootView;
    this.bg = bg;
    this.c = c;
    this.close = close;
    this.content = content;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.itemHomeTalentTvTitle = itemHomeTalentTvTitle;
    this.tvGoToAlibc = tvGoToAlibc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlibcAuthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlibcAuthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, when given, is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.popup_alibc_auth_view, parent, false);
    if (attachToParent) {
      // Manual attach happens after inflation so that the view handed to bind is still the layout
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlibcAuthViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the end of this block; because id was assigned
    // just before that lookup, the error code below knows exactly which view is absent.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // A nested ConstraintLayout found here is a descendant of rootView, separate from the root
      // passed in.
      id = R.id.c;
      ConstraintLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView itemHomeTalentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTalentTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_alibc;
      TextView tvGoToAlibc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToAlibc == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; the cast requires rootView to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new PopupAlibcAuthViewBinding((ConstraintLayout) rootView, bg, c, close, content,
          guideline1, guideline2, guideline3, itemHomeTalentTvTitle, tvGoToAlibc);
    }
    // Turns the failing id into its full resource name, e.g. com.selnelin.fdsh:id/guideline2, so
    // the thrown NullPointerException states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
