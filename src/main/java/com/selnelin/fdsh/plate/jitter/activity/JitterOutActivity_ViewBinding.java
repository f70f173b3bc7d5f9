/*
 * Binds the tab strip, ViewPagerFixed and status view of a JitterOutActivity by id. Clicks on
 * image_back go through a debouncing listener to onBackClick. Unbind nulls the three activity
 * fields, then detaches the back view's listener and forgets the view. A second unbind throws,
 * because the target reference is cleared first.
 */
package com.selnelin.fdsh.plate.jitter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class JitterOutActivity_ViewBinding implements Unbinder {
    private JitterOutActivity target;

    private View viewBack;

    @UiThread
    public JitterOutActivity_ViewBinding(JitterOutActivity target) {
        // The decor view is the lookup root, so every id must be inside the activity's window
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JitterOutActivity_ViewBinding(final JitterOutActivity target, View source) {
        this.target = target;

        // Any of these three lookups throws if its id is missing or has the wrong type, and this
        // happens before the back button gets its listener.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        View view;
        // image_back is bound for its click only, and no activity field refers to it.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, because onBackClick takes it.
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JitterOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.statusView = null;

        // Removing the listener drops the activity reference that the anonymous class captured
        // from the back view.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
