/*
 * Binds activity_exchange_record to a holder with its LinearLayout root and six required children:
 * an ImageView, a MagicIndicator, a ConstraintLayout, two TextViews and a ViewPager. The inflate
 * overloads build the tree, then bind resolves each id in declaration order and throws on the
 * first one missing. The holder does not connect the indicator to the pager or set any adapter.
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
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handles to the views of activity_exchange_record that ExchangeRecordActivity uses.
 */
public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * MagicIndicator comes from net.lucode.hackware.magicindicator. The element under
   * magic_indicator must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView totalCashText;

  @NonNull
  public final TextView totalWithdrawCashText;

  /**
   * This is androidx.viewpager.widget.ViewPager, not ViewPager2, so the layout must declare the
   * former or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout titleContainer,
      @NonNull TextView totalCashText,
      @NonNull TextView totalWithdrawCashText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.magicIndicator = magicIndicator;
    this.titleContainer = titleContainer;
    this.totalCashText = totalCashText;
    this.totalWithdrawCashText = totalWithdrawCashText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the inflated root is returned so
    // bind receives it.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    // True here needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before checking, leaving the failing id in place when the block
    // is exited.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_cash_text;
      TextView totalCashText = ViewBindings.findChildViewById(rootView, id);
      if (totalCashText == null) {
        break missingId;
      }

      id = R.id.total_withdraw_cash_text;
      TextView totalWithdrawCashText = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawCashText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all six fields are non-null. The cast needs the layout
      // root to be a LinearLayout.
      return new ActivityExchangeRecordBinding((LinearLayout) rootView, backButton, magicIndicator, titleContainer, totalCashText, totalWithdrawCashText, viewPager);
    }
    // If both magic_indicator and view_pager were absent, only magic_indicator is named, because
    // the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
