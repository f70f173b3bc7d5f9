/*
 * Binds the holder_home2_worth_buy_today_item layout to a typed holder. inflate inflates that
 * layout and passes its root to bind. bind finds six child views by id: a CountDownAlarmClock, a
 * MagicIndicator, a RecyclerViewInViewPager2, a RecyclerViewScrollBar, a ViewPager2 and an
 * ImageView. It returns a binding only when every lookup succeeds; on the first miss it throws
 * with that view's resource name. The root must be a LinearLayout and is what getRoot returns.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownAlarmClock;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, through inflate or a direct call, because the constructor is
 * private.
 */
public final class HolderHome2ValroRiaTodayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownAlarmClock itemWorthCountDown;

  @NonNull
  public final MagicIndicator itemWorthIndicator;

  @NonNull
  public final RecyclerViewInViewPager2 itemWorthRv;

  @NonNull
  public final RecyclerViewScrollBar itemWorthScrollBar;

  @NonNull
  public final ViewPager2 itemWorthVp;

  @NonNull
  public final ImageView ivMore;

  private HolderHome2ValroRiaTodayItemBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownAlarmClock itemWorthCountDown, @NonNull MagicIndicator itemWorthIndicator,
      @NonNull RecyclerViewInViewPager2 itemWorthRv,
      @NonNull RecyclerViewScrollBar itemWorthScrollBar, @NonNull ViewPager2 itemWorthVp,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.itemWorthCountDown = itemWorthCountDown;
    this.itemWorthIndicator = itemWorthIndicator;
    this.itemWorthRv = itemWorthRv;
    this.itemWorthScrollBar = itemWorthScrollBar;
    this.itemWorthVp = itemWorthVp;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2ValroRiaTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2ValroRiaTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is holder_home2_worth_buy_today_item. The parent only supplies
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_home2_worth_buy_today_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2ValroRiaTodayItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing view breaks straight out of this block to the throw below. The constructor call
    // inside runs only when all six lookups return a view.
    missingId: {
      id = R.id.item_worth_count_down;
      CountDownAlarmClock itemWorthCountDown = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthCountDown == null) {
        break missingId;
      }

      id = R.id.item_worth_indicator;
      MagicIndicator itemWorthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthIndicator == null) {
        break missingId;
      }

      id = R.id.item_worth_rv;
      RecyclerViewInViewPager2 itemWorthRv = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthRv == null) {
        break missingId;
      }

      // The id must match the layout's id exactly, capital B included, since R field names are
      // case-sensitive.
      id = R.id.item_worth_scroll_Bar;
      RecyclerViewScrollBar itemWorthScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthScrollBar == null) {
        break missingId;
      }

      id = R.id.item_worth_vp;
      ViewPager2 itemWorthVp = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthVp == null) {
        break missingId;
      }

      // Checks run top to bottom, so iv_more can be reported missing only when the five views
      // above were all found.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new HolderHome2ValroRiaTodayItemBinding((LinearLayout) rootView, itemWorthCountDown,
          itemWorthIndicator, itemWorthRv, itemWorthScrollBar, itemWorthVp, ivMore);
    }
    // Reached only through a break. The id variable still holds the failed lookup, and
    // getResourceName renders it as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
