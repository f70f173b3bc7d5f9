/*
 * Connects CheckTitlePopup's views to the popup for ButterKnife. The constructor finds the content
 * text view and six buttons in a source view, stores the text view on the popup, and routes every
 * button's click through a debouncing listener to onViewClick. That single handler must tell the
 * buttons apart by view id. unbind reverses the wiring exactly once, clearing the popup's field,
 * each listener and each held view.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class CheckTitlePopup_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private CheckTitlePopup target;

    /**
     * This and the other five button fields are held only so unbind can remove their listeners.
     */
    private View searchView;

    private View closeView;

    private View pddView;

    private View jdView;

    private View vipView;

    private View snView;

    @UiThread
    public CheckTitlePopup_ViewBinding(CheckTitlePopup target) {
        // The popup is its own source view, so every lookup searches its inflated tree.
        this(target, target);
    }

    @UiThread
    public CheckTitlePopup_ViewBinding(final CheckTitlePopup target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView, naming the field in the
        // message. A layout problem therefore fails at bind time instead of on a later tap.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClick'");
        searchView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable
        // runs on the main thread, so a fast double tap dispatches once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_pdd, "method 'onViewClick'");
        pddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_jd, "method 'onViewClick'");
        jdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_vip, "method 'onViewClick'");
        vipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_sn, "method 'onViewClick'");
        snView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckTitlePopup target = this.target;
        // A second unbind throws IllegalStateException instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;

        // Removing the listeners releases the anonymous classes that capture target. After this
        // the views no longer reach the popup through them.
        searchView.setOnClickListener(null);
        searchView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        pddView.setOnClickListener(null);
        pddView = null;
        jdView.setOnClickListener(null);
        jdView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        snView.setOnClickListener(null);
        snView = null;
    }
}
