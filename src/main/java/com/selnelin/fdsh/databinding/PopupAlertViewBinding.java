/*
 * Wraps the popup_alert_view layout, exposing two plain views and four text views as public final
 * fields. The one-argument inflate delegates to the three-argument one, which inflates the layout
 * and passes its root to bind. bind resolves the six ids one after another and builds the instance
 * only when none is missing; otherwise it throws, naming the first absent id. Nothing is shared
 * between instances, and every field is fixed at construction.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupAlertViewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, also the view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View alertPopupLineHorizontal;

  @NonNull
  public final View alertPopupLineVertical;

  @NonNull
  public final TextView alertPopupTvCancel;

  @NonNull
  public final TextView alertPopupTvDesc;

  @NonNull
  public final TextView alertPopupTvSubmit;

  @NonNull
  public final TextView alertPopupTvTitle;

  private PopupAlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull View alertPopupLineHorizontal, @NonNull View alertPopupLineVertical,
      @NonNull TextView alertPopupTvCancel, @NonNull TextView alertPopupTvDesc,
      @NonNull TextView alertPopupTvSubmit, @NonNull TextView alertPopupTvTitle) {
    this.rootView = rootView;
    this.alertPopupLineHorizontal = alertPopupLineHorizontal;
    this.alertPopupLineVertical = alertPopupLineVertical;
    this.alertPopupTvCancel = alertPopupTvCancel;
    this.alertPopupTvDesc = alertPopupTvDesc;
    this.alertPopupTvSubmit = alertPopupTvSubmit;
    this.alertPopupTvTitle = alertPopupTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the result is a detached view without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.popup_alert_view, parent, false);
    // When requested, the root is added as the parent's last child using the layout params
    // computed from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertViewBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets each null check jump straight to the error path; id is assigned before
    // each lookup so it always identifies the view being searched for when the jump happens.
    missingId: {
      id = R.id.alert_popup_line_horizontal;
      View alertPopupLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (alertPopupLineHorizontal == null) {
        break missingId;
      }

      id = R.id.alert_popup_line_vertical;
      View alertPopupLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (alertPopupLineVertical == null) {
        break missingId;
      }

      id = R.id.alert_popup_tv_cancel;
      TextView alertPopupTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (alertPopupTvCancel == null) {
        break missingId;
      }

      id = R.id.alert_popup_tv_desc;
      TextView alertPopupTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (alertPopupTvDesc == null) {
        break missingId;
      }

      id = R.id.alert_popup_tv_submit;
      TextView alertPopupTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (alertPopupTvSubmit == null) {
        break missingId;
      }

      id = R.id.alert_popup_tv_title;
      TextView alertPopupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertPopupTvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new PopupAlertViewBinding((LinearLayout) rootView, alertPopupLineHorizontal,
          alertPopupLineVertical, alertPopupTvCancel, alertPopupTvDesc, alertPopupTvSubmit,
          alertPopupTvTitle);
    }
    // Converts the numeric id into its readable resource name, for example
    // com.selnelin.fdsh:id/alert_popup_tv_desc, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
