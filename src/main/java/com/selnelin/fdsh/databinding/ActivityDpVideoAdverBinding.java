/*
 * Binds activity_dp_video_adver to a holder with four required children: an ImageView, two
 * TextViews and the custom TimeCircleProgressView. inflate builds the tree and calls bind. bind
 * looks each id up in order, and a missing one aborts the binding with a NullPointerException
 * naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.TimeCircleProgressView;

/**
 * Typed handles to the views of activity_dp_video_adver that DpVideoAdverActivity uses.
 */
public final class ActivityDpVideoAdverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adverRewardIcon;

  @NonNull
  public final TextView goldCoinText;

  /**
   * Declared as a TextView, so the element under ic_activate_btn must be a TextView or a subclass,
   * and only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView icActivateBtn;

  /**
   * Typed with the project's com.selnelin.fdsh.widget.TimeCircleProgressView. The element under
   * reward_progress_view must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TimeCircleProgressView rewardProgressView;

  private ActivityDpVideoAdverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adverRewardIcon,
      @NonNull TextView goldCoinText,
      @NonNull TextView icActivateBtn,
      @NonNull TimeCircleProgressView rewardProgressView) {
    this.rootView = rootView;
    this.adverRewardIcon = adverRewardIcon;
    this.goldCoinText = goldCoinText;
    this.icActivateBtn = icActivateBtn;
    this.rewardProgressView = rewardProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpVideoAdverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpVideoAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; with attachToRoot false the inflated root itself
    // comes back for bind.
    View root = inflater.inflate(R.layout.activity_dp_video_adver, parent, false);
    // Opting in requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpVideoAdverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adver_reward_icon;
      ImageView adverRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (adverRewardIcon == null) {
        break missingId;
      }

      id = R.id.gold_coin_text;
      TextView goldCoinText = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinText == null) {
        break missingId;
      }

      id = R.id.ic_activate_btn;
      TextView icActivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (icActivateBtn == null) {
        break missingId;
      }

      id = R.id.reward_progress_view;
      // Lookups run in the order adver_reward_icon, gold_coin_text, ic_activate_btn,
      // reward_progress_view. The first null stops the search, and its id is the one reported.
      TimeCircleProgressView rewardProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rewardProgressView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a LinearLayout for the cast
      // to hold.
      return new ActivityDpVideoAdverBinding((LinearLayout) rootView, adverRewardIcon, goldCoinText, icActivateBtn, rewardProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
