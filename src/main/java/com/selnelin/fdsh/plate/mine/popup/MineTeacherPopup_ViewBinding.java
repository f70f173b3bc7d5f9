/*
 * Binds MineTeacherPopup against its own view tree. It stores two texts and the close text into
 * the popup's fields, and sends taps on the close text, the close image and the copy text to
 * onViewClick through debounced listeners. Because the three views share one handler, onViewClick
 * must branch on the view it receives. unbind nulls those fields, detaches all three listeners and
 * throws if the binding was already cleared.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class MineTeacherPopup_ViewBinding implements Unbinder {
    private MineTeacherPopup target;

    private View tvCloseView;
    private View imageCloseView;
    private View tvCopyView;

    @UiThread
    public MineTeacherPopup_ViewBinding(MineTeacherPopup target) {
        // Passing the popup as its own source means the lookups only see views inside the popup.
        this(target, target);
    }

    @UiThread
    public MineTeacherPopup_ViewBinding(final MineTeacherPopup target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        View view;
        // tv_close is looked up once and cast to TextView for mTvClose; the cast throws an
        // IllegalStateException if the view is of another class.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClick'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        tvCloseView = view;
        // Debouncing drops a second tap until clicks are re-enabled on the main thread, so a
        // double tap on close does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_close, "method 'onViewClick'");
        imageCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
        tvCopyView = view;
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
        MineTeacherPopup target = this.target;
        // Because target is cleared first, a repeat unbind fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.tvCode = null;
        target.mTvClose = null;

        // Removing the listeners drops the popup reference they captured.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        imageCloseView.setOnClickListener(null);
        imageCloseView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
