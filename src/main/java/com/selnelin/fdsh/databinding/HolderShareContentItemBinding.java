/*
 * Binds holder_share_content_item, whose root is a NestedScrollView holding a TextView tvContent.
 * inflate creates the view tree and passes it to bind. bind reuses the root as scrollView and
 * looks up only tvContent by id. getRoot and scrollView therefore return the same
 * NestedScrollView.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderShareContentItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  private HolderShareContentItemBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShareContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShareContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_share_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShareContentItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // scrollView is the root itself cast, not a lookup, so it can never be reported missing. A
      // root of another type throws ClassCastException before any id is assigned.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // tv_content is the only view that can be missing, so the exception always names it.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new HolderShareContentItemBinding((NestedScrollView) rootView, scrollView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
