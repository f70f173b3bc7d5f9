/*
 * Binds the activity_prod_list layout: its ConstraintLayout root plus four children found by ID.
 * Either inflate overload inflates the layout and passes the root to bind, and bind also accepts a
 * root inflated elsewhere. The root doubles as containerLayout, so rootView and containerLayout
 * always refer to the same object. bind throws naming the first missing ID if any child is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityProdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityProdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so bind receives the layout root; parent only informs the
    // root's layout params, and addView does any attaching, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_prod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
    // at once, before any missing-view check.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id holding its ID; only a full pass reaches the return inside
    // the block.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if recycler_view is missing, image_back and image_top are found, the third lookup
      // returns null, and the exception reports recycler_view; tv_title is never looked up.
      return new ActivityProdListBinding((ConstraintLayout) rootView, containerLayout, imageBack,
          imageTop, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
