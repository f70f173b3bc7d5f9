/*
 * Inflates or wraps the change-link layout and keeps typed references to its root LinearLayout,
 * two buttons and three text views. Callers get an instance only through bind, either directly or
 * through one of the inflate overloads. bind checks five descendant ids in a set order and throws
 * on the first absent one, so every public field is non-null once an instance is built.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutAppWidgetChangeLinkBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it, and it is never looked
   * up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button widgetChangeLinkBtnChange;

  @NonNull
  public final Button widgetChangeLinkBtnCopy;

  @NonNull
  public final TextView widgetChangeLinkEarn;

  @NonNull
  public final TextView widgetChangeLinkTvAfter;

  @NonNull
  public final TextView widgetChangeLinkTvBefore;

  private LayoutAppWidgetChangeLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button widgetChangeLinkBtnChange, @NonNull Button widgetChangeLinkBtnCopy,
      @NonNull TextView widgetChangeLinkEarn, @NonNull TextView widgetChangeLinkTvAfter,
      @NonNull TextView widgetChangeLinkTvBefore) {
    this.rootView = rootView;
    this.widgetChangeLinkBtnChange = widgetChangeLinkBtnChange;
    this.widgetChangeLinkBtnCopy = widgetChangeLinkBtnCopy;
    this.widgetChangeLinkEarn = widgetChangeLinkEarn;
    this.widgetChangeLinkTvAfter = widgetChangeLinkTvAfter;
    this.widgetChangeLinkTvBefore = widgetChangeLinkTvBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetChangeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetChangeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false: the inflater uses a non-null parent only for the root's
    // layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_app_widget_change_link, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetChangeLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id is that view's id.
    // For example, if only the copy button is missing, the first lookup succeeds, the second
    // breaks, and the message names the widget_change_link_btn_copy resource.
    missingId: {
      id = R.id.widget_change_link_btn_change;
      Button widgetChangeLinkBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (widgetChangeLinkBtnChange == null) {
        break missingId;
      }

      id = R.id.widget_change_link_btn_copy;
      Button widgetChangeLinkBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (widgetChangeLinkBtnCopy == null) {
        break missingId;
      }

      id = R.id.widget_change_link_earn;
      TextView widgetChangeLinkEarn = ViewBindings.findChildViewById(rootView, id);
      if (widgetChangeLinkEarn == null) {
        break missingId;
      }

      id = R.id.widget_change_link_tv_after;
      TextView widgetChangeLinkTvAfter = ViewBindings.findChildViewById(rootView, id);
      if (widgetChangeLinkTvAfter == null) {
        break missingId;
      }

      id = R.id.widget_change_link_tv_before;
      TextView widgetChangeLinkTvBefore = ViewBindings.findChildViewById(rootView, id);
      if (widgetChangeLinkTvBefore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutAppWidgetChangeLinkBinding((LinearLayout) rootView,
          widgetChangeLinkBtnChange, widgetChangeLinkBtnCopy, widgetChangeLinkEarn,
          widgetChangeLinkTvAfter, widgetChangeLinkTvBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
