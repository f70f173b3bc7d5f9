/*
 * Binds the binder_sign_in_convert layout, a LinearLayout root carrying a Banner, a RecyclerView
 * and a TextView, each found by its sign_in_convert ID. bind checks the three in order and builds
 * the binding only when all exist. Otherwise it throws a NullPointerException naming the first one
 * not found. Both inflate overloads end in bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

public final class BinderSignInConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Banner bannerPersons;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvMine;

  /**
   * Private so that bind, which guarantees non-null arguments, is the only source of instances.
   */
  private BinderSignInConvertBinding(@NonNull LinearLayout root, @NonNull Banner bannerPersons,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvMine) {
    this.root = root;
    this.bannerPersons = bannerPersons;
    this.rvGoods = rvGoods;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BinderSignInConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSignInConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the result the layout root; the parent, when given, only shapes
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.binder_sign_in_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSignInConvertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.sign_in_convert_banner_persons;
      // Typed lookup: if this ID belongs to a view that is not a Banner, the assignment throws
      // ClassCastException instead of breaking out.
      Banner bannerPersons = ViewBindings.findChildViewById(rootView, id);
      if (bannerPersons == null) {
        break missingId;
      }

      id = R.id.sign_in_convert_rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sign_in_convert_tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      return new BinderSignInConvertBinding((LinearLayout) rootView, bannerPersons, rvGoods,
          tvMine);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
