/*
 * Binds item_welfare_new_user_task, keeping its LinearLayout root and two required descendants
 * found by R.id.i and R.id.j. inflate turns the layout into views and hands the root to bind. bind
 * resolves both ids and throws a NullPointerException naming the first absent one.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_welfare_new_user_task that NewUserTaskDelegate uses.
 */
public final class ItemWelfareNewUserTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final TextView j;

  private ItemWelfareNewUserTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView i,
      @NonNull TextView j) {
    this.rootView = rootView;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes LayoutParams from parent while returning the
    // item root for bind.
    View root = inflater.inflate(R.layout.item_welfare_new_user_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareNewUserTaskBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after this block report which lookup
    // failed.
    missingId: {
      id = R.id.i;
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null views; the root must still pass
      // the LinearLayout cast.
      return new ItemWelfareNewUserTaskBinding((LinearLayout) rootView, i, j);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
