/*
 * Binds a SearchActivity's view fields and click handling to its inflated layout, then undoes that
 * binding. The constructor finds each required view under a root view and stores it in the
 * activity's field. Four of the views get a debouncing listener that forwards clicks to the
 * activity's onViewClick. The binding keeps those four views in its own fields so unbind can
 * detach their listeners after nulling the activity's fields. Unbind works once per binding.
 */
package com.selnelin.fdsh.plate.home.activity;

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

import com.flyco.tablayout.CommonTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here means the bindings were cleared, which makes a second unbind
     * throw.
     */
    private SearchActivity target;

    /**
     * Kept so unbind can still reach this view's listener after the activity's mLlExpand field has
     * been set to null.
     */
    private View llExpandView;

    private View clickView;

    private View tvSearchView;

    private View ivClearView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.mFlexLayout = Utils.findRequiredViewAsType(source, R.id.flex_tag, "field 'mFlexLayout'", FlexboxLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner,"field 'mBanner'", Banner.class);
        target.mContainerHistory = Utils.findRequiredViewAsType(source, R.id.container_history, "field 'mContainerHistory'", ConstraintLayout.class);
        target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTextView2'", TextView.class);
        target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTextView3'", TextView.class);
        target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTextView4'", TextView.class);
        target.mIvExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
        // This view is both a field and a click source, so it is fetched untyped first, then cast
        // for the field, and the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_expand, "field 'mLlExpand' and method 'onViewClick'");
        target.mLlExpand = Utils.castView(view, R.id.ll_expand, "field 'mLlExpand'", LinearLayout.class);
        llExpandView = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four listeners share onViewClick, which must tell the sources apart by the
                // clicked view.
                target.onViewClick(clicked);
            }
        });
        target.mView1 = Utils.findRequiredView(source, R.id.v1, "field 'mView1'");
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.v, "field 'mIvTop'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mEdit'", ClearEditText.class);
        target.mRecyclerViewTips = Utils.findRequiredViewAsType(source, R.id.recycler_view_tips, "field 'mRecyclerViewTips'", RecyclerView.class);
        // Only a click source with no activity field, so this binding is the sole holder of the
        // reference.
        view = Utils.findRequiredView(source, 2131297244, "method 'onViewClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity release its views after teardown.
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
        target.mTabLayout = null;
        target.mEdit = null;
        target.mRecyclerViewTips = null;

        // Removing the listeners stops the views from holding anonymous classes that capture the
        // activity.
        llExpandView.setOnClickListener(null);
        llExpandView = null;
        clickView.setOnClickListener(null);
        clickView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
