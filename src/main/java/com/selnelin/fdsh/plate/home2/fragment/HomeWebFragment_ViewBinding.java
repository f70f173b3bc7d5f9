/*
 * Binds the LinearLayout with id container into the mLinearLayout field of a HomeWebFragment, and
 * nulls that field on unbind.
 */
package com.selnelin.fdsh.plate.home2.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class HomeWebFragment_ViewBinding implements Unbinder {
    private HomeWebFragment target;

    /**
     * Only this two-argument form exists, so the caller must supply the root view that holds the
     * container. The lookup throws if that id is absent or is not a LinearLayout.
     */
    @UiThread
    public HomeWebFragment_ViewBinding(HomeWebFragment target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
    }
}
