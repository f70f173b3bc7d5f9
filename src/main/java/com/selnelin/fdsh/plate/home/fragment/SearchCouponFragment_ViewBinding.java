/*
 * Binds SearchCouponFragment's layout views to its public fields and routes taps on the expand row
 * and the clear icon to its onViewClick. The constructor looks each view up by id under the root
 * view, and a missing view or a view of the wrong type fails at once. unbind nulls the fields and
 * detaches both listeners, and it may run only once per binding.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class SearchCouponFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value means the bindings were already
   * released.
   */
  private SearchCouponFragment target;

  /**
   * Kept only so that unbind can remove the listeners these views hold.
   */
  private View expandLayoutView;
  private View clearView;

  @UiThread
  public SearchCouponFragment_ViewBinding(final SearchCouponFragment target, View view) {
    this.target = target;

    View view2;
    target.mFlexLayout = Utils.findRequiredViewAsType(view, R.id.flex_tag,
        "field 'mFlexLayout'", FlexboxLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'",
        Banner.class);
    target.mContainerHistory = Utils.findRequiredViewAsType(view, R.id.container_history,
        "field 'mContainerHistory'", ConstraintLayout.class);
    target.mTextView2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'mTextView2'",
        TextView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'mTextView3'",
        TextView.class);
    target.mTextView4 = Utils.findRequiredViewAsType(view, R.id.tv4, "field 'mTextView4'",
        TextView.class);
    target.mIvExpand = Utils.findRequiredViewAsType(view, R.id.iv_expand, "field 'mIvExpand'",
        ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerView'",
        RecyclerView.class);
    // ll_expand is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view2 = Utils.findRequiredView(view, R.id.ll_expand, "field 'mLlExpand' and method 'onViewClick'");
    target.mLlExpand = Utils.castView(view2, R.id.ll_expand, "field 'mLlExpand'", LinearLayout.class);
    expandLayoutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // mView1 is a plain View, so no cast is needed.
    target.mView1 = Utils.findRequiredView(view, R.id.v1, "field 'mView1'");
    target.mIvTop = Utils.findRequiredViewAsType(view, R.id.v, "field 'mIvTop'", ImageView.class);
    // The clear icon has no field in the fragment, so clearView is its only reference here.
    view2 = Utils.findRequiredView(view, R.id.iv_clear, "method 'onViewClick'");
    clearView = view2;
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
    SearchCouponFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlexLayout = null;
    target.mBanner = null;
    target.mContainerHistory = null;
    target.mTextView2 = null;
    target.mTextView3 = null;
    target.mTextView4 = null;
    target.mIvExpand = null;
    target.mRecyclerView = null;
    target.mLlExpand = null;
    target.mView1 = null;
    target.mIvTop = null;

    // Detaching the listeners releases the anonymous listeners, which hold the fragment.
    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
