/*
 * Wraps the dylive_menu_item layout, whose root is a LinearLayout, together with its one TextView
 * child, category_tv_text. Both inflate methods build the view tree from the layout resource and
 * pass the root to bind. bind looks the child up by id and either builds the binding or throws an
 * exception that names the missing id. bind can also be called directly on a root that was
 * inflated elsewhere.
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

public final class DyliveMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextTv;

  private DyliveMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextTv) {
    this.rootView = rootView;
    this.categoryTextTv = categoryTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DyliveMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyliveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply, but the inflater never attaches the
    // view; the branch below does that, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dylive_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyliveMenuItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_tv_text;
      TextView categoryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here rather than reporting a missing id.
      return new DyliveMenuItemBinding((LinearLayout) rootView, categoryTextTv);
    }
    // Reached only after a failed lookup; id still holds that lookup's id, which getResourceName
    // expands to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
