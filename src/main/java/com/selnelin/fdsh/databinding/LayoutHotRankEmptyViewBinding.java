/*
 * Binds layout_hot_rank_empty_view, a LinearLayout with a content text and a refresh text, to
 * typed fields. inflate builds the tree, and bind resolves both by id or throws naming the missing
 * one.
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

public final class LayoutHotRankEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView refresh;

  /**
   * Private, reached only from bind once both views were found.
   */
  private LayoutHotRankEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView refresh) {
    this.rootView = rootView;
    this.content = content;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotRankEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params only; the add to parent is a separate step that needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_hot_rank_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotRankEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tv_content is checked before tv_refresh, so if both are absent the error names tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type that still has both
      // children fails here with ClassCastException.
      return new LayoutHotRankEmptyViewBinding((LinearLayout) rootView, content, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
