package com.selnelin.fdsh.plate.jitter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds tabs, pager and status view, plus a back button that is kept only so unbind can detach its
 * listener.
 */
public class JitterOutActivity_ViewBinding implements Unbinder {
    private JitterOutActivity target;

    private View viewBack;

    @UiThread
    public JitterOutActivity_ViewBinding(JitterOutActivity target) {
        // Bound against the decor view, so every lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JitterOutActivity_ViewBinding(final JitterOutActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        View view;
        // back_iv is bound for its click only, and no activity field refers to it.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JitterOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mStatusView = null;

        // Removing the listener frees the button from the activity reference the listener
        // captured.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
