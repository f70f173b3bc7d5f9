/*
 * Binds an empty-state category screen's views to fields of a SuperCateChildEmptyActivity and
 * sends taps to two handlers, and unbind reverses the work. The top image and the finish view both
 * call onViewClick1(View), and the containers l1, l2 and l3 call onViewClick2(View). Because the
 * containers have no activity field, the private click fields are the only references this binding
 * keeps to them. The layout must be inflated first, and unbind may run only once.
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

public class SuperCateChildEmptyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SuperCateChildEmptyActivity target;

  private View topClickView;

  private View finishClickView;

  /**
   * The l1 to l3 click fields are the only place these containers are held, because none of them
   * is stored on the activity.
   */
  private View l1ClickView;

  private View l2ClickView;

  private View l3ClickView;

  /**
   * Uses the decor view as the root, so the activity's content view must already be set, or else
   * the lookups below throw.
   */
  @UiThread
  public SuperCateChildEmptyActivity_ViewBinding(SuperCateChildEmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw IllegalStateException naming the described field or method if an id is
   * missing or has the wrong class, so any layout change that removes a bound view fails here.
   */
  @UiThread
  public SuperCateChildEmptyActivity_ViewBinding(final SuperCateChildEmptyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_horiz, "field 'mCbHoriz'", CheckBox.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
    target.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
    target.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // One lookup fills mIvTop and also registers its click. castView checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onViewClick1'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topClickView = view;
    // The debouncing listener drops clicks that come right after one it has accepted, so a double
    // tap reaches onViewClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // finish shares onViewClick1 with the top image, so that handler receives the tapped view and
    // has only it to tell the two sources apart.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClick1'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    // l1 to l3 are looked up only to attach clicks, and they all go to onViewClick2, which gets
    // the tapped view to tell them apart.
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
   * Sets the ten bound activity fields to null and then removes all five listeners. Each listener
   * captures the target, so removing them breaks the link from the views back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperCateChildEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a second call fails at the null check instead of hitting
    // click fields that are already null.
    this.target = null;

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

    // Each listener is removed before its field is set to null, because after that the view cannot
    // be reached to detach it.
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
