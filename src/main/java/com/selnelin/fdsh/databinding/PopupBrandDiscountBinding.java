/*
 * Binds the close icon, list, title and done views of the popup_brand_discount layout to typed
 * fields. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind resolves the children by id in order and throws with the name of the first absent one, so a
 * returned binding has no null fields. rootContainer is not a separate child: it is the root view
 * itself.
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

public final class PopupBrandDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDone;

  private PopupBrandDiscountBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull TextView tvDone) {
    this.root = root;
    this.closeIv = closeIv;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBrandDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrandDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than parent, which bind
    // needs. Attaching is done by addView, so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.popup_brand_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrandDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookup order is close_iv, recycler_view, title_tv, tv_done. A break exits with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only children, so it is cast
      // here. The root must therefore be a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new PopupBrandDiscountBinding((ConstraintLayout) rootView, closeIv, rootContainer,
          recyclerView, titleTv, tvDone);
    }
    // getResourceName converts the numeric id into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
