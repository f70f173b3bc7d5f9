/*
 * Binds an image-header category screen's views to fields of a SuperCateChildImageActivity and
 * routes taps to two handlers, and unbind reverses the work. Its bindings match the empty-state
 * variant, plus a second list, mRecyclerViewTop, looked up from recycler_view_top. The top image
 * and the finish view call onViewClick1(View), and the containers l1, l2 and l3 call
 * onViewClick2(View). Clickable views are kept privately only so their listeners can be removed,
 * the layout must be inflated before binding, and unbind may run only once.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SuperCateChildImageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which makes a second unbind throw.
   */
  private SuperCateChildImageActivity target;

  private View topClickView;

  private View finishClickView;

  /**
   * l1 to l3 are held only here, since the activity has no fields for them. Without these fields,
   * unbind could not detach their listeners.
   */
  private View l1ClickView;

  private View l2ClickView;

  private View l3ClickView;

  /**
   * The decor view is the lookup root, so this constructor works only after the activity's content
   * view is set.
   */
  @UiThread
  public SuperCateChildImageActivity_ViewBinding(SuperCateChildImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException with its description if the id is absent
   * under source or, for typed lookups, has another class.
   */
  @UiThread
  public SuperCateChildImageActivity_ViewBinding(final SuperCateChildImageActivity target,
      View source) {
    this.target = target;

    View view;
    // mRecyclerViewTop is the extra list this screen binds, and a layout without recycler_view_top
    // fails at this line.
    target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_horiz, "field 'mCbHoriz'", CheckBox.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
    target.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
    target.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // A single lookup both fills mIvTop and attaches its click handler.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onViewClick1'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topClickView = view;
    // The debouncing listener ignores clicks that come right after one it has accepted, so a fast
    // double tap reaches onViewClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // finish also goes to onViewClick1, and the tapped view passed in is what tells it apart from
    // the top image.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClick1'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    // These three containers are bound for clicks alone, and they share onViewClick2, which
    // receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.l1, "method 'onViewClick2'");
    l1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "method 'onViewClick2'");
    l2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l3, "method 'onViewClick2'");
    l3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
  }

  /**
   * Sets the eleven activity fields to null, including mRecyclerViewTop, and then removes the five
   * listeners that capture the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperCateChildImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so that a second unbind fails at the check instead of using click fields
    // that are already null.
    this.target = null;

    target.mRecyclerViewTop = null;
    target.mTextView = null;
    target.mRecyclerView = null;
    target.mCbHoriz = null;
    target.mImgPrice = null;
    target.mImgCount = null;
    target.mTvComplex = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mIvTop = null;
    target.mRefreshLayout = null;

    // The listener is removed while the field still holds the view. Setting the field to null
    // first would leave nothing to call the removal on.
    topClickView.setOnClickListener(null);
    topClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    l1ClickView.setOnClickListener(null);
    l1ClickView = null;
    l2ClickView.setOnClickListener(null);
    l2ClickView = null;
    l3ClickView.setOnClickListener(null);
    l3ClickView = null;
  }
}
