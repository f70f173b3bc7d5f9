/*
 * Sets DownloadPopup's mTvProgress from tv_progress and mPb from the pb id, searching the popup's
 * own view tree. It attaches no listeners, and unbind nulls both fields, throwing if called a
 * second time.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DownloadPopup_ViewBinding implements Unbinder {
    private DownloadPopup target;

    @UiThread
    public DownloadPopup_ViewBinding(DownloadPopup target) {
        this(target, target);
    }

    @UiThread
    public DownloadPopup_ViewBinding(DownloadPopup target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or has the wrong view type.
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProgress = null;
        target.mPb = null;
    }
}
