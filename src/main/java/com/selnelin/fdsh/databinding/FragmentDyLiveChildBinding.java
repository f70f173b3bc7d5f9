/*
 * Binds the fragment_dy_live_child layout, whose root is a LinearLayout. The inflate overloads
 * create the tree and pass its root to bind. bind fetches a MultipleStatusView, a recycler view, a
 * refresh layout and an EditText in that order and keeps them in final fields. A missing view
 * aborts binding with a NullPointerException naming its ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDyLiveChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final EditText searchEditText;

  /**
   * Called only from bind once all four views exist, so the fields are never null.
   */
  private FragmentDyLiveChildBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView statusView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDyLiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps only its XML layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDyLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root. The optional addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dy_live_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDyLiveChildBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.container_msv;
      // The view with container_msv must be a MultipleStatusView, or the typed assignment throws
      // ClassCastException before the null check.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.dy_live_child_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dy_live_child_srl;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.dy_tv_search;
      // The view with dy_tv_search must be an EditText or a subclass; a plain TextView there would
      // fail the cast on assignment.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDyLiveChildBinding((LinearLayout) rootView, statusView, recyclerView,
          smartRefreshLayout, searchEditText);
    }
    // Example: if container_msv is found but dy_live_child_rv is not, the block exits with id at
    // dy_live_child_rv, so the later two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
