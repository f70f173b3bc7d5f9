/*
 * Binds the views of the popup_brand_choose_address layout to typed fields so callers can reach
 * them without looking them up. Callers get an instance in one of two ways: inflate creates the
 * layout and passes its root to bind, or they call bind on a root view they already have. bind
 * looks up each required child by id in a fixed order and throws at the first one that is absent,
 * so a returned binding has every field filled. The fields are final and set once by the private
 * constructor, and the binding keeps no other state.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class PopupBrandChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView titleContainer;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProvince;

  private PopupBrandChooseAddressBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIv, @NonNull LinearLayout llLoading,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView titleContainer, @NonNull LinearLayout titleLl,
      @NonNull TextView tvArea, @NonNull TextView tvChoose, @NonNull TextView tvCity,
      @NonNull TextView tvOk, @NonNull TextView tvProvince) {
    this.root = root;
    this.closeIv = closeIv;
    this.llLoading = llLoading;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
    this.titleLl = titleLl;
    this.tvArea = tvArea;
    this.tvChoose = tvChoose;
    this.tvCity = tvCity;
    this.tvOk = tvOk;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBrandChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrandChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent,
    // while still returning the layout's own root rather than parent. The addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_brand_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrandChooseAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing id for the
    // message below. Lookups stop at the first miss: if both tv_area and tv_city are absent, only
    // tv_area is reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // root is cast instead. This requires the layout root to be a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_container;
      HorizontalScrollView titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      return new PopupBrandChooseAddressBinding((ConstraintLayout) rootView, closeIv, llLoading,
          rootContainer, recyclerView, titleContainer, titleLl, tvArea, tvChoose, tvCity, tvOk,
          tvProvince);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:id/entry, so the message reads like "Missing required view with ID:
    // <package>:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
