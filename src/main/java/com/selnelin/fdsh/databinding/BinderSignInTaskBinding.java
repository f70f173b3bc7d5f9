/*
 * Holds typed references to the views of the binder_sign_in_task layout: a LinearLayout root with
 * a LinearLayout, a RecyclerView and two TextViews under it. Callers either inflate the layout
 * through one of the inflate overloads, which always end in bind, or pass an already inflated root
 * straight to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first id it cannot find. The constructor is private and only bind calls it, so a returned
 * binding never holds a null view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class BinderSignInTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreTask;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final TextView tvTip;

  private BinderSignInTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreTask, @NonNull RecyclerView rvTask, @NonNull TextView tvTaskTips,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llMoreTask = llMoreTask;
    this.rvTask = rvTask;
    this.tvTaskTips = tvTaskTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSignInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // it detached. Attaching is done separately below, so the root is bound the same way whether
    // or not it is attached.
    View root = inflater.inflate(R.layout.binder_sign_in_task, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException. The
    // one-argument inflate passes null and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSignInTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sign_in_ll_more_task;
      LinearLayout llMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTask == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_task_tips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new BinderSignInTaskBinding((LinearLayout) rootView, llMoreTask, rvTask, tvTaskTips,
          tvTip);
    }
    // id still holds the lookup that failed. For example, if sign_in_ll_more_task is found but
    // sign_in_rv_task is not, the message carries the resource name of sign_in_rv_task, not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
