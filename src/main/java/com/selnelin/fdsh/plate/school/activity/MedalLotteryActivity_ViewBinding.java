/*
 * Binds a MedalLotteryActivity to its layout with ButterKnife. It stores the top bar in the
 * activity's topBar field and sends back-arrow clicks to onViewClick. unbind clears both.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class MedalLotteryActivity_ViewBinding implements Unbinder {
    private MedalLotteryActivity target;

    /**
     * Held so that unbind can detach the click listener.
     */
    private View view2131297753;

    @UiThread
    public MedalLotteryActivity_ViewBinding(MedalLotteryActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedalLotteryActivity_ViewBinding(final MedalLotteryActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the layout has no view with this id or the view is not a FrameLayout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.medal_lottery_fl_top_bar, "field 'topBar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.medal_lottery_iv_back, "method 'onViewClick'");
        view2131297753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalLotteryActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;

        view2131297753.setOnClickListener(null);
        view2131297753 = null;
    }
}
