/*
 * Binds the RecyclerView with id recyclerView into the mRecyclerView field of a
 * SuperCateChildTextPopup, and nulls that field on unbind. A second unbind throws, because the
 * first one clears the target reference.
 */
package com.selnelin.fdsh.plate.home.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SuperCateChildTextPopup_ViewBinding implements Unbinder {
    private SuperCateChildTextPopup target;

    @UiThread
    public SuperCateChildTextPopup_ViewBinding(SuperCateChildTextPopup target) {
        // The popup itself is the root passed on, so the lookup searches only its own child views.
        this(target, target);
    }

    @UiThread
    public SuperCateChildTextPopup_ViewBinding(SuperCateChildTextPopup target, View source) {
        this.target = target;

        // This throws if no view has this id or if the view found is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperCateChildTextPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
