/*
 * Binds fragment_home_grid_pager, a FrameLayout root that holds one ViewStub. inflate builds the
 * tree, and bind finds the stub by ID or throws a NullPointerException naming the absent ID. The
 * binding keeps only the root and the stub reference.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class FragmentHomeGridPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field keeps pointing at the
   * detached stub rather than at the content that replaced it.
   */
  @NonNull
  public final ViewStub homeGridViewStub;

  private FragmentHomeGridPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub homeGridViewStub) {
    this.rootView = rootView;
    this.homeGridViewStub = homeGridViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGridPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root; attachment happens through addView,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home_grid_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGridPagerBinding bind(@NonNull View rootView) {
    // Records the ID being searched for, so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.home_grid_view_stub;
      ViewStub homeGridViewStub = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches descendants only, so the stub must be below the root, not the
      // root itself.
      if (homeGridViewStub == null) {
        break missingId;
      }

      // The root is cast only after the stub is found; a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-ID message.
      return new FragmentHomeGridPagerBinding((FrameLayout) rootView, homeGridViewStub);
    }
    // Reached only through the break; the message ends with the full resource name of
    // home_grid_view_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
