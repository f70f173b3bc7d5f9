/*
 * Binds the special-list screen's views to fields of a SpecialActivity and wires five click
 * sources, and unbind reverses this. The three sort containers l1, l2 and l3 share
 * onViewClicked(View), the top image calls onTopClick, and the finish view calls
 * onFinishClicked(View). Each clickable view is kept in a private field only so unbind can remove
 * its listener. Binding needs the layout to be inflated first, and unbind may run only once.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, so a second call is detected.
   */
  private SpecialActivity target;

  private View l2ClickView;

  private View l3ClickView;

  private View l1ClickView;

  private View topClickView;

  /**
   * Holds the finish view, which has a click handler but no activity field.
   */
  private View finishClickView;

  /**
   * Looks up views under the window's decor view, so the content view must be set before this
   * runs.
   */
  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view class makes the required lookups throw IllegalStateException with
   * the quoted description, so layout mistakes show up at bind time.
   */
  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_horiz, "field 'mCbHoriz'", CheckBox.class);
    target.titleBgIv = Utils.findRequiredViewAsType(source, R.id.title_bg_iv, "field 'titleBgIv'", ImageView.class);
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    // l2 is bound both as a LinearLayout field and as a click source from a single lookup, and the
    // same holds for l3 and l1 below.
    view = Utils.findRequiredView(source, R.id.l2, "field 'l2' and method 'onViewClicked'");
    target.l2 = Utils.castView(view, R.id.l2, "field 'l2'", LinearLayout.class);
    l2ClickView = view;
    // The debouncing listener drops clicks that come right after one it has accepted, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked gets the tapped view so that l1, l2 and l3 can share one handler.
        target.onViewClicked(v);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l3, "field 'l3' and method 'onViewClicked'");
    target.l3 = Utils.castView(view, R.id.l3, "field 'l3'", LinearLayout.class);
    l3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onViewClicked'");
    target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    l1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick();
      }
    });
    // The finish view is bound only for its click, so the lookup description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onFinishClicked'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked(v);
      }
    });
  }

  /**
   * Sets every activity field it filled back to null and then removes the five listeners. Those
   * listeners capture the target, so removing them stops the views from holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that calling unbind again fails at the null check instead of using click
    // fields that are already null.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mCbHoriz = null;
    target.titleBgIv = null;
    target.titleIv = null;
    target.l2 = null;
    target.mTvCount = null;
    target.mImgCount = null;
    target.l3 = null;
    target.mTvComplex = null;
    target.l1 = null;
    target.mTvPrice = null;
    target.mImgPrice = null;
    target.mIvTop = null;

    // The listener must be removed while the field still holds the view. Reversing these two lines
    // would make the removal call fail on null.
    l2ClickView.setOnClickListener(null);
    l2ClickView = null;
    l3ClickView.setOnClickListener(null);
    l3ClickView = null;
    l1ClickView.setOnClickListener(null);
    l1ClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
