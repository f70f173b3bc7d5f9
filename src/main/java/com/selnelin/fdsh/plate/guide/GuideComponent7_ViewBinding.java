/*
 * Wires GuideComponent7's iv_next and container taps to onViewClick and removes those listeners
 * again in unbind(). It sets no fields on the popup; only the binding holds the two views, and
 * only so it can detach them.
 */
package com.selnelin.fdsh.plate.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class GuideComponent7_ViewBinding implements Unbinder {
    private GuideComponent7 target;

    private View viewNext;
    private View viewContainer;

    @UiThread
    public GuideComponent7_ViewBinding(GuideComponent7 target) {
        // The popup is its own view source, which is what ButterKnife.bind(this) relies on.
        this(target, target);
    }

    @UiThread
    public GuideComponent7_ViewBinding(final GuideComponent7 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClick'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The captured final parameter is used here, so clicks still reach the popup even
                // after the target field is cleared.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.container, "method 'onViewClick'");
        viewContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws here, before the listener removal below could hit view fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewNext.setOnClickListener(null);
        viewNext = null;
        viewContainer.setOnClickListener(null);
        viewContainer = null;

    }
}
