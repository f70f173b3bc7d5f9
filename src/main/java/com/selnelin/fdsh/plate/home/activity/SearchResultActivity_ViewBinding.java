/*
 * Binds the search-result screen's views to fields of a SearchResultActivity and sends taps on
 * nine views to the activity's handlers, and unbind undoes both. The constructor looks up each
 * view by resource id under a root view and stores it on the target. For each clickable view it
 * also keeps the View in a private field, so unbind can remove its listener later. Most taps reach
 * onViewClick(View), which receives the clicked view so one handler can serve many views, while
 * the top image calls onTopClick and the super-search text calls onSuperSearchClick. The binding
 * must be built after the layout is inflated, and unbind may run only once.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * call is caught.
   */
  private SearchResultActivity target;

  /**
   * The click-view fields below are kept only so unbind can remove the listener that the
   * constructor set on each view.
   */
  private View l1ClickView;

  private View l2ClickView;

  private View l3ClickView;

  private View l4ClickView;

  private View topClickView;

  private View emptyClickView;

  /**
   * Holds the image_list view, which has a click handler but no field on the activity.
   */
  private View genericClickView;

  private View homeClickView;

  private View superSearchClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or else the required lookups throw.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is not found under source. The
   * message names the field or method from the description string, and the typed lookups also fail
   * when the view has another class. A layout change therefore fails here at bind time instead of
   * as a later null dereference.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View found once, which is cast for the
    // activity field and also kept for listener removal.
    View view;
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEditTitle'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_horiz, "field 'mCbHoriz'", CheckBox.class);
    target.mImageIndicator1 = Utils.findRequiredViewAsType(source, R.id.image_indicator1, "field 'mImageIndicator1'", ImageView.class);
    // One lookup serves both the mL1 field and its click binding. castView then checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.l1, "field 'mL1' and method 'onViewClick'");
    target.mL1 = Utils.castView(view, R.id.l1, "field 'mL1'", LinearLayout.class);
    l1ClickView = view;
    // ButterKnife's debouncing listener drops further clicks that come in right after one it has
    // accepted, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mImageIndicator2 = Utils.findRequiredViewAsType(source, R.id.image_indicator2, "field 'mImageIndicator2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l2, "field 'mL2' and method 'onViewClick'");
    target.mL2 = Utils.castView(view, R.id.l2, "field 'mL2'", LinearLayout.class);
    l2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mT1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 'mT1'", TextView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mImageIndicator3 = Utils.findRequiredViewAsType(source, R.id.image_indicator3, "field 'mImageIndicator3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l3, "field 'mL3' and method 'onViewClick'");
    // l3 and l4 are cast to ConstraintLayout, while l1 and l2 are LinearLayout. If the layout
    // changes either container type, castView throws.
    target.mL3 = Utils.castView(view, R.id.l3, "field 'mL3'", ConstraintLayout.class);
    l3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mT2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 'mT2'", TextView.class);
    target.mImage4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'mImage4'", ImageView.class);
    target.mImageIndicator4 = Utils.findRequiredViewAsType(source, R.id.image_indicator4, "field 'mImageIndicator4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.l4, "field 'mL4' and method 'onViewClick'");
    target.mL4 = Utils.castView(view, R.id.l4, "field 'mL4'", ConstraintLayout.class);
    l4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mT8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 'mT8'", TextView.class);
    target.mCbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'mCbCoupon'", CheckBox.class);
    target.mCbTmall = Utils.findRequiredViewAsType(source, R.id.cb_tmall, "field 'mCbTmall'", CheckBox.class);
    target.mCbBy = Utils.findRequiredViewAsType(source, R.id.cb_by, "field 'mCbBy'", CheckBox.class);
    target.mCbFlag = Utils.findRequiredViewAsType(source, R.id.cb_flag, "field 'mCbFlag'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRadioButtonLeft = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'mRadioButtonLeft'", RadioButton.class);
    target.mRadioButtonRight = Utils.findRequiredViewAsType(source, R.id.button_right, "field 'mRadioButtonRight'", RadioButton.class);
    // The top image calls onTopClick with no arguments, unlike the views that share onViewClick.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick();
      }
    });
    // The empty view is both a field and a click source, and it also goes to onViewClick. That
    // handler has only the passed view to tell it apart from l1 to l4, image_list and image_home.
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView' and method 'onViewClick'");
    target.mEmptyView = Utils.castView(view, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mSuperView = Utils.findRequiredViewAsType(source, R.id.ll_super, "field 'mSuperView'", LinearLayout.class);
    target.mRecyclerViewTips = Utils.findRequiredViewAsType(source, R.id.recycler_view_tips, "field 'mRecyclerViewTips'", RecyclerView.class);
    // Bound only for its click, because no activity field takes image_list, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.image_list, "method 'onViewClick'");
    genericClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_home, "method 'onViewClick'");
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The super-search text goes to its own no-argument handler, onSuperSearchClick, and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_super, "method 'onSuperSearchClick'");
    superSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuperSearchClick();
      }
    });
  }

  /**
   * Clears every bound field on the activity and then removes each click listener. The anonymous
   * listeners hold the target, so removing them stops the views from keeping the activity
   * reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the clearing below, so a repeated call fails at the check above instead
    // of running on null click fields.
    this.target = null;

    target.mEditTitle = null;
    target.mRadioGroup = null;
    target.mCbHoriz = null;
    target.mImageIndicator1 = null;
    target.mL1 = null;
    target.mImageIndicator2 = null;
    target.mL2 = null;
    target.mT1 = null;
    target.mImage3 = null;
    target.mImageIndicator3 = null;
    target.mL3 = null;
    target.mT2 = null;
    target.mImage4 = null;
    target.mImageIndicator4 = null;
    target.mL4 = null;
    target.mT8 = null;
    target.mCbCoupon = null;
    target.mCbTmall = null;
    target.mCbBy = null;
    target.mCbFlag = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mRadioButtonLeft = null;
    target.mRadioButtonRight = null;
    target.mIvTop = null;
    target.mEmptyView = null;
    target.mSuperView = null;
    target.mRecyclerViewTips = null;

    // Each click view's listener is removed before its reference is dropped. This order matters:
    // once the field is null, the view can no longer be reached to detach it.
    l1ClickView.setOnClickListener(null);
    l1ClickView = null;
    l2ClickView.setOnClickListener(null);
    l2ClickView = null;
    l3ClickView.setOnClickListener(null);
    l3ClickView = null;
    l4ClickView.setOnClickListener(null);
    l4ClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
    genericClickView.setOnClickListener(null);
    genericClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    superSearchClickView.setOnClickListener(null);
    superSearchClickView = null;
  }
}
