/*
 * Binds activity_pdd_function. After inflating, or when given an existing root, bind resolves six
 * required views beneath the root, from back_button to top_bar, and keeps them with the root in
 * final fields. Both inflate overloads end in bind, which either returns a fully populated binding
 * or throws on the first id it cannot resolve. Each call to bind performs every lookup again, and
 * nothing is shared between instances.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_pdd_function that PDDFunctionActivity uses.
 */
public final class ActivityPddFunctionBinding implements ViewBinding {
  /**
   * Exposed through getRoot, as ViewBinding requires. It is the same object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null.
   */
  private ActivityPddFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText,
      @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPddFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPddFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent, while
    // parent still supplies layout params. addView needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_pdd_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPddFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id still set to the id just searched, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The assignment casts the found view. A view with this id whose class is not
      // ConstraintLayout ends in a ClassCastException.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityPddFunctionBinding((LinearLayout) rootView, backButton, contentLayout, recyclerView, refreshLayout, titleText, topBar);
    }
    // getResourceName expands the id into its package, type and entry name. For example, a missing
    // title_text yields a message ending in "id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
