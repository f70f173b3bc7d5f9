/*
 * Binds the inflated views to the fragment's fields and connects four click sources to
 * onViewClick; unbind undoes both. Each lookup uses ButterKnife's required helpers, which throw if
 * an id is missing or has the wrong type. Every click goes through a DebouncingOnClickListener
 * before it reaches the fragment. The click-source views are kept here so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MultiPddFragment_ViewBinding implements Unbinder {
    private MultiPddFragment target;

    /**
     * These fields exist only so unbind can remove the click listeners; the fragment never reads
     * them.
     */
    private View orderAllView;
    private View orderPercentView;
    private View orderSellView;
    private View orderPriceView;

    @UiThread
    public MultiPddFragment_ViewBinding(final MultiPddFragment fragment, View source) {
        this.target = fragment;

        View view;
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // tv_order_all is both a field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClick'");
        fragment.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
        this.orderAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
        fragment.tvOrderPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_percent, "field 'tvOrderPercent'", TextView.class);
        fragment.imagePercent = Utils.findRequiredViewAsType(source, R.id.image_percent, "field 'imagePercent'", ImageView.class);
        fragment.tvOrderSell = Utils.findRequiredViewAsType(source, R.id.tv_order_sell, "field 'tvOrderSell'", TextView.class);
        fragment.imageSell = Utils.findRequiredViewAsType(source, R.id.image_sell, "field 'imageSell'", ImageView.class);
        fragment.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        fragment.imagePrice = Utils.findRequiredViewAsType(source, R.id.image_price, "field 'imagePrice'", ImageView.class);
        fragment.mCbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'mCbCoupon'", CheckBox.class);
        fragment.mCbBrand = Utils.findRequiredViewAsType(source, R.id.cb_brand, "field 'mCbBrand'", CheckBox.class);
        // The percent, sales and l4 containers are only click sources and are not stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.ll_order_percent, "method 'onViewClick'");
        this.orderPercentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_order_sell, "method 'onViewClick'");
        this.orderSellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.l4, "method 'onViewClick'");
        this.orderPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MultiPddFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.mRecyclerView = null;
        fragment.mRefreshLayout = null;
        fragment.tvOrderAll = null;
        fragment.tvOrderPercent = null;
        fragment.imagePercent = null;
        fragment.tvOrderSell = null;
        fragment.imageSell = null;
        fragment.tvOrderPrice = null;
        fragment.imagePrice = null;
        fragment.mCbCoupon = null;
        fragment.mCbBrand = null;

        this.orderAllView.setOnClickListener(null);
        this.orderAllView = null;
        this.orderPercentView.setOnClickListener(null);
        this.orderPercentView = null;
        this.orderSellView.setOnClickListener(null);
        this.orderSellView = null;
        this.orderPriceView.setOnClickListener(null);
        this.orderPriceView = null;
    }
}
