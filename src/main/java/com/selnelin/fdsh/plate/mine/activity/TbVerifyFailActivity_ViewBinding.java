/*
 * Binds TbVerifyFailActivity's three clickable views to handlers through debounced click
 * listeners, and stores no views into the activity's fields. When built from the activity alone,
 * lookups run against the window's decor view, and a missing id throws an IllegalStateException.
 * unbind detaches the three listeners and may be called only once.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class TbVerifyFailActivity_ViewBinding implements Unbinder {
    private TbVerifyFailActivity target;

    /**
     * Kept so unbind can remove the listeners; none of these is exposed to the activity.
     */
    private View firstClickView;
    private View otherView;
    private View thirdClickView;

    @UiThread
    public TbVerifyFailActivity_ViewBinding(TbVerifyFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TbVerifyFailActivity_ViewBinding(final TbVerifyFailActivity target, View source) {
        this.target = target;

        // other goes to the activity's onOtherClicked. tv_un_bind and tv_get_relationship share
        // onViewClick, which must tell them apart by id.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_un_bind, "method 'onViewClick'");
        firstClickView = view;
        // The debounce drops a repeat tap that lands before clicks are re-enabled on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.other, "method 'onViewClick'");
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_relationship, "method 'onViewClick'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No activity fields were assigned, so unbind only has to check the state and release the
        // listeners.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the reference to the activity captured by its anonymous
        // class.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        otherView.setOnClickListener(null);
        otherView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
    }
}
