/*
 * Binds the binder_sign_in_calendar layout: a LinearLayout root with seven required children,
 * including three RecyclerViews, a FrameLayout, an ImageView, a nested LinearLayout and a
 * TextView. bind looks each ID up in a fixed order and constructs the binding only after all seven
 * are found, so every public field is non-null. Both inflate overloads create the root and hand it
 * to bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class BinderSignInCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final ImageView ivExpand;

  /**
   * A child LinearLayout found by sign_in_ll_date, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private BinderSignInCalendarBinding(@NonNull LinearLayout root, @NonNull FrameLayout flExpand,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llDate, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvWeek, @NonNull TextView tvDate) {
    this.root = root;
    this.flExpand = flExpand;
    this.ivExpand = ivExpand;
    this.llDate = llDate;
    this.rvDate = rvDate;
    this.rvGoods = rvGoods;
    this.rvWeek = rvWeek;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BinderSignInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSignInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_sign_in_calendar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSignInCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks here with id still set, so the error path knows which view was
    // absent.
    missingId: {
      id = R.id.sign_in_fl_expand;
      FrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.sign_in_ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Lookup order decides which view is reported: if both sign_in_rv_date and sign_in_tv_date
      // are missing, the message names sign_in_rv_date because it is checked first.
      id = R.id.sign_in_rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new BinderSignInCalendarBinding((LinearLayout) rootView, flExpand, ivExpand, llDate,
          rvDate, rvGoods, rvWeek, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
