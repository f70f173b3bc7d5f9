/*
 * Binds the popup_pdd_compare layout, a ConstraintLayout root with seven required ids looked up
 * beneath it. It also keeps a root field that is the root view itself rather than a looked-up
 * child. inflate produces the tree and calls bind, which checks the ids in a fixed order. bind
 * casts the root between the first and second lookups, then throws with the first missing id's
 * resource name or returns an instance holding every view. Since root, rootView and getRoot share
 * one object, changes made through any of them act on the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupPddCompareBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it and the public root field refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pddPopupClContainer;

  /**
   * Filled from a cast of the view passed to bind, not from an id lookup, so it can never be
   * missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView pddPopupIvClose;

  @NonNull
  public final ImageView pddPopupIvHeader;

  @NonNull
  public final TextView pddPopupTvContent;

  @NonNull
  public final TextView pddPopupTvSubmit;

  @NonNull
  public final TextView pddPopupTvText;

  @NonNull
  public final TextView pddPopupTvTitle;

  /**
   * Receives the root view twice, as rootView and as root, so both fields end up referring to one
   * object.
   */
  private PopupPddCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pddPopupClContainer, @NonNull ConstraintLayout root,
      @NonNull ImageView pddPopupIvClose, @NonNull ImageView pddPopupIvHeader,
      @NonNull TextView pddPopupTvContent, @NonNull TextView pddPopupTvSubmit,
      @NonNull TextView pddPopupTvText, @NonNull TextView pddPopupTvTitle) {
    this.rootView = rootView;
    this.pddPopupClContainer = pddPopupClContainer;
    this.root = root;
    this.pddPopupIvClose = pddPopupIvClose;
    this.pddPopupIvHeader = pddPopupIvHeader;
    this.pddPopupTvContent = pddPopupTvContent;
    this.pddPopupTvSubmit = pddPopupTvSubmit;
    this.pddPopupTvText = pddPopupTvText;
    this.pddPopupTvTitle = pddPopupTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPddCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPddCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's root even when parent is given;
    // attaching is handled by the next lines.
    View root = inflater.inflate(R.layout.popup_pdd_compare, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPddCompareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is checked first; if it is missing, the exception names
      // pdd_popup_cl_container before any other id is tried.
      id = R.id.pdd_popup_cl_container;
      ConstraintLayout pddPopupClContainer = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupClContainer == null) {
        break missingId;
      }

      // If the view passed in is not a ConstraintLayout, the ClassCastException is thrown here,
      // only after the container lookup has succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.pdd_popup_iv_close;
      ImageView pddPopupIvClose = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupIvClose == null) {
        break missingId;
      }

      id = R.id.pdd_popup_iv_header;
      ImageView pddPopupIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupIvHeader == null) {
        break missingId;
      }

      id = R.id.pdd_popup_tv_content;
      TextView pddPopupTvContent = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupTvContent == null) {
        break missingId;
      }

      // Checked after the content view, so a layout lacking both reports pdd_popup_tv_content
      // instead.
      id = R.id.pdd_popup_tv_submit;
      TextView pddPopupTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupTvSubmit == null) {
        break missingId;
      }

      id = R.id.pdd_popup_tv_text;
      TextView pddPopupTvText = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupTvText == null) {
        break missingId;
      }

      id = R.id.pdd_popup_tv_title;
      TextView pddPopupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pddPopupTvTitle == null) {
        break missingId;
      }

      // This repeats the cast already made for root, so it cannot fail once that one has passed.
      return new PopupPddCompareBinding((ConstraintLayout) rootView, pddPopupClContainer, root,
          pddPopupIvClose, pddPopupIvHeader, pddPopupTvContent, pddPopupTvSubmit, pddPopupTvText,
          pddPopupTvTitle);
    }
    // Names the first missing view, e.g. "Missing required view with ID:
    // com.selnelin.fdsh:id/pdd_popup_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
