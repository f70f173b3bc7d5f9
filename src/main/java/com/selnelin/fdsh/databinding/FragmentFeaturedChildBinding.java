/*
 * Holds typed references to the views of the fragment_featured_child layout, whose root is a
 * RelativeLayout. bind treats the root itself as the layout field, then resolves three required
 * children in order and constructs the object once all are present. inflate produces the tree and
 * passes it on to bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFeaturedChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView featuredChildIvGotoTop;

  @NonNull
  public final RecyclerView featuredChildRv;

  @NonNull
  public final SmartRefreshLayout featuredChildSrl;

  private FragmentFeaturedChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView featuredChildIvGotoTop,
      @NonNull RecyclerView featuredChildRv, @NonNull SmartRefreshLayout featuredChildSrl) {
    this.rootView = rootView;
    this.layout = layout;
    this.featuredChildIvGotoTop = featuredChildIvGotoTop;
    this.featuredChildRv = featuredChildRv;
    this.featuredChildSrl = featuredChildSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. The
    // explicit addView handles attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_featured_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root serves as layout without any ID lookup. A root that is not a RelativeLayout
      // throws ClassCastException before any child is searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.featured_child_iv_goto_top;
      ImageView featuredChildIvGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (featuredChildIvGotoTop == null) {
        break missingId;
      }

      id = R.id.featured_child_rv;
      RecyclerView featuredChildRv = ViewBindings.findChildViewById(rootView, id);
      if (featuredChildRv == null) {
        break missingId;
      }

      id = R.id.featured_child_srl;
      SmartRefreshLayout featuredChildSrl = ViewBindings.findChildViewById(rootView, id);
      if (featuredChildSrl == null) {
        break missingId;
      }

      // layout and the root argument are the same object, so getRoot and layout return the same
      // view.
      return new FragmentFeaturedChildBinding((RelativeLayout) rootView, layout,
          featuredChildIvGotoTop, featuredChildRv, featuredChildSrl);
    }
    // Every break follows an assignment to id, so id names the lookup that failed, for example
    // featured_child_srl if the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
