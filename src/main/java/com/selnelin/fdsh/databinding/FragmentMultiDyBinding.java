/*
 * Binds the fragment_multi_dy layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and hands it to bind. bind looks up the list and refresh views and fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMultiDyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView dyGoodsRy;

  @NonNull
  public final SmartRefreshLayout dyGoodsSrl;

  private FragmentMultiDyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView dyGoodsRy, @NonNull SmartRefreshLayout dyGoodsSrl) {
    this.rootView = rootView;
    this.container = container;
    this.dyGoodsRy = dyGoodsRy;
    this.dyGoodsSrl = dyGoodsSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind receives the LinearLayout and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_multi_dy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiDyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-ID check.
      LinearLayout container = (LinearLayout) rootView;
      // dy_goods_ry is checked first, so if both views are absent, it is the one named in the
      // exception.
      id = R.id.dy_goods_ry;
      RecyclerView dyGoodsRy = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsRy == null) {
        break missingId;
      }

      id = R.id.dy_goods_srl;
      SmartRefreshLayout dyGoodsSrl = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsSrl == null) {
        break missingId;
      }

      return new FragmentMultiDyBinding((LinearLayout) rootView, container, dyGoodsRy,
          dyGoodsSrl);
    }
    // The entry name of whichever lookup failed is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
