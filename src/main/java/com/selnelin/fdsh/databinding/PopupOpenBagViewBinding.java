/*
 * Wraps the popup_open_bag_view layout so callers reach its fourteen required child views as typed
 * final fields instead of repeated id lookups. Both inflate methods end in bind, which checks
 * every required id beneath the inflated root. It then either builds one instance holding all the
 * views or throws a NullPointerException naming the first absent id. Nothing is reassigned after
 * construction, so the instance stays valid for as long as the caller keeps the view tree it was
 * built from.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Holds only references found in bind, and the private constructor makes bind the only way to get
 * an instance.
 */
public final class PopupOpenBagViewBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, kept as a ConstraintLayout; getRoot returns it, and every
   * other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout llTicket;

  @NonNull
  public final ImageView t;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  private PopupOpenBagViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout l, @NonNull LinearLayout l1, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout llTicket, @NonNull ImageView t, @NonNull TextView tvCoin,
      @NonNull TextView tvOk, @NonNull TextView tvPlus, @NonNull TextView tvTicket,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.l = l;
    this.l1 = l1;
    this.ll = ll;
    this.llTicket = llTicket;
    this.t = t;
    this.tvCoin = tvCoin;
    this.tvOk = tvOk;
    this.tvPlus = tvPlus;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact object that was passed to bind, which is what a caller shows or attaches to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to be resolved against until
   * the caller adds the returned root somewhere.
   */
  @NonNull
  public static PopupOpenBagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenBagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params that fit parent, while the false
    // flag makes it return this layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_open_bag_view, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, so it can also bind a view that was
   * inflated elsewhere from the same layout.
   */
  @NonNull
  public static PopupOpenBagViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both close and tv_title are absent, only close is
      // reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      ConstraintLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-id message.
      return new PopupOpenBagViewBinding((ConstraintLayout) rootView, close, guideline, guideline1,
          guideline2, l, l1, ll, llTicket, t, tvCoin, tvOk, tvPlus, tvTicket, tvTitle);
    }
    // Gives the full resource name, e.g. "Missing required view with ID: com.selnelin.fdsh:id/close"
    // when close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path nothing is returned; the NullPointerException is how a layout that lacks a
    // required id is reported to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
