/*
 * Binds the views of a NineFragment's layout to the fragment's fields and connects four clickable
 * views to its click handlers, then undoes all of it in unbind. The constructor looks each view up
 * by id under the given root view, and a missing view or a view of the wrong type fails the
 * binding at once. Every click goes through a ButterKnife DebouncingOnClickListener, which passes
 * only the first of clicks that arrive together on to onTopClick or onViewClick. The binding keeps
 * the target and the four clickable views until unbind, which may run only once.
 */
package com.selnelin.fdsh.plate.home.fragment;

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

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class NineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks a binding that has already
   * been released.
   */
  private NineFragment target;

  /**
   * Kept only so that unbind can detach the listeners set on these views.
   */
  private View mixLayoutView;
  private View topImageView;
  private View firstClickView;
  private View secondClickView;

  @UiThread
  public NineFragment_ViewBinding(final NineFragment target, View view) {
    this.target = target;

    View view2;
    target.mCbHoriz = Utils.findRequiredViewAsType(view, R.id.cb_hoz, "field 'mCbHoriz'",
        CheckBox.class);
    target.mImgComplex = Utils.findRequiredViewAsType(view, R.id.img_mgt_order_ljxd_complex,
        "field 'mImgComplex'", ImageView.class);
    target.mImgPrice = Utils.findRequiredViewAsType(view, R.id.img_mgt_order_ljxd_price,
        "field 'mImgPrice'", ImageView.class);
    target.mImgCount = Utils.findRequiredViewAsType(view, R.id.img_mgt_order_ljxd_count,
        "field 'mImgCount'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerView'",
        RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'",
        SmartRefreshLayout.class);
    target.mTvComplex = Utils.findRequiredViewAsType(view, R.id.tv_mgt_order_ljxd_complex,
        "field 'mTvComplex'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.tv_mgt_order_ljxd_price,
        "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(view, R.id.tv_mgt_order_ljxd_count,
        "field 'mTvCount'", TextView.class);
    // One lookup serves both the mIvTop field and the click target: the view is found once, then
    // cast and stored.
    view2 = Utils.findRequiredView(view, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view2, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topImageView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick();
      }
    });
    // The handler receives the clicked view, so onViewClick can tell the complex, price and count
    // layouts apart by id.
    view2 = Utils.findRequiredView(view, R.id.layout_mgt_order_ljxd_complex, "field 'mMixLayout' and method 'onViewClick'");
    target.mMixLayout = Utils.castView(view2, R.id.layout_mgt_order_ljxd_complex, "field 'mMixLayout'", LinearLayout.class);
    mixLayoutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The price and count layouts get no field in the fragment, only a listener, so these fields
    // are the only reference to them.
    view2 = Utils.findRequiredView(view, R.id.layout_mgt_order_ljxd_price, "method 'onViewClick'");
    firstClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.layout_mgt_order_ljxd_count, "method 'onViewClick'");
    secondClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NineFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbHoriz = null;
    target.mImgComplex = null;
    target.mImgPrice = null;
    target.mImgCount = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvComplex = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mIvTop = null;
    target.mMixLayout = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive this binding.
    topImageView.setOnClickListener(null);
    topImageView = null;
    mixLayoutView.setOnClickListener(null);
    mixLayoutView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
