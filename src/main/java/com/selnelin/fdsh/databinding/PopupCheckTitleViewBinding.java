/*
 * Inflates popup_check_title_view and binds its ConstraintLayout root and seven child views into
 * final fields. Either inflate overload passes the fresh tree to bind, which looks up each
 * required id in order. It throws a NullPointerException naming the first id it cannot find, so no
 * half-filled instance is ever returned.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCheckTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView chianTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Filled from the view with id ll, not from an id matching the field name, so a missing view
   * here is reported as ll.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView top;

  /**
   * Reached only from bind, after each of the seven lookups found its view.
   */
  private PopupCheckTitleViewBinding(@NonNull ConstraintLayout root, @NonNull TextView chianTv,
      @NonNull ImageView close, @NonNull TextView content, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView search, @NonNull ImageView top) {
    this.root = root;
    this.chianTv = chianTv;
    this.close = close;
    this.content = content;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.search = search;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupCheckTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it; with false,
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static PopupCheckTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the new root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.popup_check_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // Checked first, so chian_tv is the id reported whenever it is missing, whatever else is
      // absent too.
      id = R.id.chian_tv;
      TextView chianTv = ViewBindings.findChildViewById(rootView, id);
      if (chianTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, else ClassCastException is thrown here.
      return new PopupCheckTitleViewBinding((ConstraintLayout) rootView, chianTv, close, content,
          llContainer, recyclerView, search, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
