/*
 * Connects a DailyCheckInActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also wires seven clickable views to the activity's
 * onViewClick through debouncing listeners and keeps those seven views in its own fields. unbind
 * reverses this: it clears every activity field and removes the listeners, and it works once per
 * instance, with a second call throwing. Construction stops with an exception at the first view
 * that is missing from the layout or has another type.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class DailyCheckInActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DailyCheckInActivity target;

  /**
   * The seven clickable views, from this one to missionView, are kept only so unbind can detach
   * their listeners. Each is found under its own id.
   */
  private View mainClickView;

  private View recordView;

  private View ruleView;

  private View signView;

  private View calendarView;

  private View exchangeView;

  private View missionView;

  @UiThread
  public DailyCheckInActivity_ViewBinding(final DailyCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCheckInActivity_ViewBinding(DailyCheckInActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // string names the field in that error message.
    target.mIvBubble1 = Utils.findRequiredViewAsType(source, R.id.image_bubble1, "field 'mIvBubble1'", ImageView.class);
    target.mIvBubble2 = Utils.findRequiredViewAsType(source, R.id.image_bubble2, "field 'mIvBubble2'", ImageView.class);
    target.mIvBubble3 = Utils.findRequiredViewAsType(source, R.id.image_bubble3, "field 'mIvBubble3'", ImageView.class);
    target.mRecyclerViewCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_view_calendar, "field 'mRecyclerViewCalendar'", RecyclerView.class);
    target.mCalendarContainer = Utils.findRequiredViewAsType(source, R.id.c_calendar, "field 'mCalendarContainer'", ConstraintLayout.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvToday'", TextView.class);
    target.mTvLuckyCoin = Utils.findRequiredViewAsType(source, R.id.tv_fu_number, "field 'mTvLuckyCoin'", TextView.class);
    target.mTvAddLuckyCoin = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'mTvAddLuckyCoin'", TextView.class);
    target.mTvContinuityDay = Utils.findRequiredViewAsType(source, R.id.tv_continuity_day, "field 'mTvContinuityDay'", TextView.class);
    target.mIvCheckNow = Utils.findRequiredViewAsType(source, R.id.image_check_now, "field 'mIvCheckNow'", ImageView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'mSwitchCompat'", SwitchCompat.class);
    target.mIvBag1 = Utils.findRequiredViewAsType(source, R.id.image_bag1, "field 'mIvBag1'", ImageView.class);
    target.mIvBag2 = Utils.findRequiredViewAsType(source, R.id.image_bag2, "field 'mIvBag2'", ImageView.class);
    target.mIvBag3 = Utils.findRequiredViewAsType(source, R.id.image_bag3, "field 'mIvBag3'", ImageView.class);
    target.mIvBag4 = Utils.findRequiredViewAsType(source, R.id.image_bag4, "field 'mIvBag4'", ImageView.class);
    target.mTvBag1 = Utils.findRequiredViewAsType(source, R.id.tv_bag1, "field 'mTvBag1'", TextView.class);
    target.mTvBag2 = Utils.findRequiredViewAsType(source, R.id.tv_bag2, "field 'mTvBag2'", TextView.class);
    target.mTvBag3 = Utils.findRequiredViewAsType(source, R.id.tv_bag3, "field 'mTvBag3'", TextView.class);
    target.mTvBag4 = Utils.findRequiredViewAsType(source, R.id.tv_bag4, "field 'mTvBag4'", TextView.class);
    target.mTvSignInState = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_state, "field 'mTvSignInState'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mMissionLayout = Utils.findRequiredViewAsType(source, R.id.container_mission, "field 'mMissionLayout'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // One local variable is reused for each click target before that view is saved to its matching
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick'");
    mainClickView = view;
    // A DebouncingOnClickListener drops a click that follows another too closely, so a rapid
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven targets call the same onViewClick, so the activity has to tell them apart from
        // the View passed in.
        target.onViewClick(v);
      }
    });
    // Same pattern as the back image. The remaining blocks differ only in the id and the field
    // that keeps the view.
    view = Utils.findRequiredView(source, R.id.image_record, "method 'onViewClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_rule, "method 'onViewClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_sign, "method 'onViewClick'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_calendar, "method 'onViewClick'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_exchange, "method 'onViewClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_mission, "method 'onViewClick'");
    missionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the rest of the method still reaches
    // the activity.
    DailyCheckInActivity target = this.target;
    // A null target means unbind already ran on this instance, so a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releases the views so the activity does not hold them after the layout goes away. Activity
    // code that reads these fields after unbind sees null.
    target.mIvBubble1 = null;
    target.mIvBubble2 = null;
    target.mIvBubble3 = null;
    target.mRecyclerViewCalendar = null;
    target.mCalendarContainer = null;
    target.mTvToday = null;
    target.mTvLuckyCoin = null;
    target.mTvAddLuckyCoin = null;
    target.mTvContinuityDay = null;
    target.mIvCheckNow = null;
    target.mSwitchCompat = null;
    target.mIvBag1 = null;
    target.mIvBag2 = null;
    target.mIvBag3 = null;
    target.mIvBag4 = null;
    target.mTvBag1 = null;
    target.mTvBag2 = null;
    target.mTvBag3 = null;
    target.mTvBag4 = null;
    target.mTvSignInState = null;
    target.mProgressBar = null;
    target.mMissionLayout = null;
    target.mScrollView = null;
    target.mBanner = null;

    // Removes each listener before dropping its view, because every anonymous listener holds the
    // activity through target.
    mainClickView.setOnClickListener(null);
    mainClickView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    signView.setOnClickListener(null);
    signView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    missionView.setOnClickListener(null);
    missionView = null;
  }
}
