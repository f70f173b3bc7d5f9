/*
 * Groups the root LinearLayout of item_wire_report_item with its two TextView children, tv_button
 * and tv_content. Instances are built only by bind, which the inflate overloads also call, so an
 * instance holds both views from the same tree. A layout lacking either id makes bind throw
 * instead of returning.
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

/**
 * Typed handles to the views of item_wire_report_item that ItemWireReportItemViewBinder uses.
 */
public final class ItemWireReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  private ItemWireReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWireReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWireReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wire_report_item, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWireReportItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_button is checked before tv_content; when both are absent, the exception names tv_button
    // because the first failed lookup breaks out immediately.
    missingId: {
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWireReportItemBinding((LinearLayout) rootView, tvButton, tvContent);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/tv_content when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
