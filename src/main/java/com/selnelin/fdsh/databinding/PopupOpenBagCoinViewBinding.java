/*
 * Binds the popup_open_bag_coin_view layout to typed fields: two ImageViews, three constraint
 * Guidelines, a LinearLayout and two TextViews, under a ConstraintLayout root. The inflate
 * overloads create the view tree and defer to bind, which resolves all eight ids in order and
 * returns a binding only when each is found. A missing id stops the lookups and raises
 * NullPointerException with that id's resource name.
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

public final class PopupOpenBagCoinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Guidelines are bound like any other view, so the layout must give each of the three its id or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView t;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvOk;

  private PopupOpenBagCoinViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout ll, @NonNull ImageView t, @NonNull TextView tvCoin,
      @NonNull TextView tvOk) {
    // Fields are assigned once here and are all final, so a binding keeps pointing at the same
    // views for its whole life.
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ll = ll;
    this.t = t;
    this.tvCoin = tvCoin;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenBagCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenBagCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_open_bag_coin_view, parent, false);
    // Runs only when attachToParent is true, after inflation with attachToRoot false, so the
    // returned binding still wraps the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenBagCoinViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Reaching the end of this block means a lookup broke out; id then holds that lookup's id.
    missingId: {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The cast to ConstraintLayout succeeds only if the layout's root element is one; otherwise
      // ClassCastException is thrown here.
      return new PopupOpenBagCoinViewBinding((ConstraintLayout) rootView, close, guideline,
          guideline1, guideline2, ll, t, tvCoin, tvOk);
    }
    // For example, with tv_coin absent the lookups stop there, tv_ok is never checked, and the
    // message names tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
