/*
 * Connects SuperCategoryNormalFragment to its inflated layout: the constructor looks up each
 * annotated view by id, stores it in the fragment's field, and routes five clickable views through
 * debouncing listeners to onViewClick or onButtonViewClick. The clickable views are kept in fields
 * so that unbind can detach their listeners and then null every fragment field. The binding clears
 * once: a second unbind throws IllegalStateException.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SuperCategoryNormalFragment_ViewBinding implements Unbinder {
    private SuperCategoryNormalFragment fragment;
    /**
     * References kept only so that unbind can remove their click listeners; three of them
     * (image_all, ll_price, ll_count) are not stored on the fragment at all.
     */
    private View imageTopView;
    private View complexLayoutView;
    private View allButtonView;
    private View priceLayoutView;
    private View countLayoutView;

    @UiThread
    public SuperCategoryNormalFragment_ViewBinding(final SuperCategoryNormalFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        fragment.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
        fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        fragment.mLinearLayoutProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar_ll, "field 'mLinearLayoutProgress'", LinearLayout.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_horiz, "field 'mCbHoriz'", CheckBox.class);
        fragment.mImgComplex = Utils.findRequiredViewAsType(source, R.id.img_complex, "field 'mImgComplex'", ImageView.class);
        fragment.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
        fragment.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        fragment.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
        fragment.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        fragment.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        fragment.mScrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollview'", SmoothScrollview.class);
        // image_top is both a field and a click target, so it is found as a plain View, kept for
        // its listener, and then cast for the field.
        imageTopView = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onButtonViewClick'");
        fragment.mIvTop = Utils.castView(imageTopView, R.id.image_top, "field 'mIvTop'", ImageView.class);
        // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
        // triggers one scroll or broadcast rather than two.
        imageTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onButtonViewClick(v);
            }
        });
        // ll_complex is kept both as mComplexLayout, where the complex sort popup anchors, and as
        // a click target for onViewClick.
        complexLayoutView = Utils.findRequiredView(source, R.id.ll_complex, "field 'mComplexLayout' and method 'onViewClick'");
        fragment.mComplexLayout = Utils.castView(complexLayoutView, R.id.ll_complex, "field 'mComplexLayout'", LinearLayout.class);
        complexLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClick(v);
            }
        });
        // These three views only have click handlers, so they are looked up without a cast and
        // never stored on the fragment.
        allButtonView = Utils.findRequiredView(source, R.id.image_all, "method 'onButtonViewClick'");
        allButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onButtonViewClick(v);
            }
        });
        priceLayoutView = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClick'");
        priceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClick(v);
            }
        });
        countLayoutView = Utils.findRequiredView(source, R.id.ll_count, "method 'onViewClick'");
        countLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SuperCategoryNormalFragment fragment = this.fragment;
        if(fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.mTabLayout = null;
        fragment.mRecyclerViewTop = null;
        fragment.mProgressBar = null;
        fragment.mLinearLayoutProgress = null;
        fragment.mRecyclerView = null;
        fragment.mCbHoriz = null;
        fragment.mImgComplex = null;
        fragment.mImgPrice = null;
        fragment.mImgCount = null;
        fragment.mRefreshLayout = null;
        fragment.mTvComplex = null;
        fragment.mTvPrice = null;
        fragment.mTvCount = null;
        fragment.mScrollview = null;
        fragment.mIvTop = null;
        fragment.mComplexLayout = null;
        this.imageTopView.setOnClickListener(null);
        this.imageTopView = null;
        this.complexLayoutView.setOnClickListener(null);
        this.complexLayoutView = null;
        this.allButtonView.setOnClickListener(null);
        this.allButtonView = null;
        this.priceLayoutView.setOnClickListener(null);
        this.priceLayoutView = null;
        this.countLayoutView.setOnClickListener(null);
        this.countLayoutView = null;
    }
}
