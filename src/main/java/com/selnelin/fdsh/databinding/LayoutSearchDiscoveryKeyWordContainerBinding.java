/*
 * Binds the layout_search_discovery_key_word_container layout to typed fields: an ImageView and
 * two RecyclerViews found among its children, plus the LinearLayout root itself. inflate builds
 * the tree and passes it to bind. bind checks three child IDs in order and returns a binding only
 * when all are present; otherwise it throws, naming the first missing ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutSearchDiscoveryKeyWordContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchDiscoveryIvGarbage;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout searchDiscoveryKeyWordContainerLayout;

  @NonNull
  public final RecyclerView searchDiscoveryRvHistory;

  @NonNull
  public final RecyclerView searchDiscoveryRvHot;

  private LayoutSearchDiscoveryKeyWordContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchDiscoveryIvGarbage,
      @NonNull LinearLayout searchDiscoveryKeyWordContainerLayout,
      @NonNull RecyclerView searchDiscoveryRvHistory, @NonNull RecyclerView searchDiscoveryRvHot) {
    this.rootView = rootView;
    this.searchDiscoveryIvGarbage = searchDiscoveryIvGarbage;
    this.searchDiscoveryKeyWordContainerLayout = searchDiscoveryKeyWordContainerLayout;
    this.searchDiscoveryRvHistory = searchDiscoveryRvHistory;
    this.searchDiscoveryRvHot = searchDiscoveryRvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDiscoveryKeyWordContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDiscoveryKeyWordContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params even though attaching is left to the next step;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_search_discovery_key_word_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDiscoveryKeyWordContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.search_discovery_iv_garbage;
      ImageView searchDiscoveryIvGarbage = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryIvGarbage == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing search_discovery_iv_garbage is
      // reported before a root of the wrong type could raise ClassCastException.
      LinearLayout searchDiscoveryKeyWordContainerLayout = (LinearLayout) rootView;

      // If both RecyclerViews are missing, only search_discovery_rv_history is named, because the
      // break happens before the next ID is tried.
      id = R.id.search_discovery_rv_history;
      RecyclerView searchDiscoveryRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryRvHistory == null) {
        break missingId;
      }

      id = R.id.search_discovery_rv_hot;
      RecyclerView searchDiscoveryRvHot = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryRvHot == null) {
        break missingId;
      }

      return new LayoutSearchDiscoveryKeyWordContainerBinding((LinearLayout) rootView,
          searchDiscoveryIvGarbage, searchDiscoveryKeyWordContainerLayout, searchDiscoveryRvHistory,
          searchDiscoveryRvHot);
    }
    // Only a break gets here; the resource name of id lets the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
