/*
 * Holds typed references to the views of the fragment_dynew_live layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves four required
 * children in order and builds the object only when all are found, so no public field is ever
 * null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynewLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dyLiveRv;

  @NonNull
  public final TextView dyliveSearchTv;

  @NonNull
  public final SmartRefreshLayout dyliveSrl;

  @NonNull
  public final ImageView imageTop;

  private FragmentDynewLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dyLiveRv, @NonNull TextView dyliveSearchTv,
      @NonNull SmartRefreshLayout dyliveSrl, @NonNull ImageView imageTop) {
    this.rootView = rootView;
    this.dyLiveRv = dyLiveRv;
    this.dyliveSearchTv = dyliveSearchTv;
    this.dyliveSrl = dyliveSrl;
    this.imageTop = imageTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent is honoured by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynew_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynewLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dyLive_rv;
      RecyclerView dyLiveRv = ViewBindings.findChildViewById(rootView, id);
      if (dyLiveRv == null) {
        break missingId;
      }

      id = R.id.dylive_search_tv;
      TextView dyliveSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveSearchTv == null) {
        break missingId;
      }

      id = R.id.dylive_srl;
      SmartRefreshLayout dyliveSrl = ViewBindings.findChildViewById(rootView, id);
      if (dyliveSrl == null) {
        break missingId;
      }

      // image_top is searched only under this root, so the same ID used in other layouts does not
      // clash here.
      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException on a
      // root of any other type.
      return new FragmentDynewLiveBinding((ConstraintLayout) rootView, dyLiveRv, dyliveSearchTv,
          dyliveSrl, imageTop);
    }
    // Turns the failed ID from the last assignment into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
