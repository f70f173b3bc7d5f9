/*
 * Holds typed references to the views of the item_reward_coin layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id in a fixed order and creates the holder only if all of them
 * are present. The root must be a ConstraintLayout, and contentLayout refers to that same root
 * object rather than to a child. The fields are final, so a holder keeps the views it was built
 * with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemRewardCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgRewardFudai;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView rewardCoinText;

  @NonNull
  public final TextView rewardStatusText;

  private ItemRewardCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgRewardFudai, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull TextView rewardCoinText, @NonNull TextView rewardStatusText) {
    this.rootView = rootView;
    this.bgRewardFudai = bgRewardFudai;
    this.contentLayout = contentLayout;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rewardCoinText = rewardCoinText;
    this.rewardStatusText = rewardStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for that parent
    // and makes it return the item root instead of the parent; attaching, if wanted, happens next.
    View root = inflater.inflate(R.layout.item_reward_coin, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardCoinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_reward_fudai;
      ImageView bgRewardFudai = ViewBindings.findChildViewById(rootView, id);
      if (bgRewardFudai == null) {
        // A failed lookup jumps past the return to the throw below, with id still naming the view
        // that was not found.
        break missingId;
      }

      // The root itself serves as contentLayout; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ll_1;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.reward_coin_tv;
      TextView rewardCoinText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinText == null) {
        break missingId;
      }

      id = R.id.reward_status_tv;
      TextView rewardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatusText == null) {
        break missingId;
      }

      return new ItemRewardCoinBinding((ConstraintLayout) rootView, bgRewardFudai, contentLayout,
          llOne, llTwo, rewardCoinText, rewardStatusText);
    }
    // For example, if every lookup before ll_2 succeeds but ll_2 is absent, id is R.id.ll_2 and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
