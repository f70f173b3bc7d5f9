/*
 * Binds the empty_data_view layout, a LinearLayout root holding two TextViews, tv_content and
 * tv_refresh. The inflate methods create the tree and hand it to bind. bind resolves the two
 * children in a fixed order and stops at the first one it cannot find. The resulting object
 * exposes both text views plus the root through getRoot.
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

public final class EmptyDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefresh;

  private EmptyDataViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are used, but attaching is left to the branch below;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataViewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This lookup runs only after tv_content was found, so when both views are missing the
      // message names tv_content.
      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new EmptyDataViewBinding((LinearLayout) rootView, tvContent, tvRefresh);
    }
    // id is the one assigned just before the failing lookup, because every break leaves the block
    // right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
