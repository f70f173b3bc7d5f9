/*
 * Fills the time TextView of a FootPrintTimeViewBinder.ViewHolder from the given source view,
 * throwing an IllegalStateException if the id is missing or is not a TextView, and unbind clears
 * it once.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class FootPrintTimeViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private FootPrintTimeViewBinder.ViewHolder target;

    @UiThread
    public FootPrintTimeViewBinder$ViewHolder_ViewBinding(FootPrintTimeViewBinder.ViewHolder target,
                                                          View source) {
        // There is no one-argument constructor, so the caller always supplies the item view to
        // search.
        this.target = target;

        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootPrintTimeViewBinder.ViewHolder target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time = null;
    }
}
