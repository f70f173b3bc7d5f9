/*
 * Wraps a check-change listener: each change is first recorded through the same call as a plain
 * view click, then the unchanged arguments go to the wrapped listener.
 */
package com.selnelin.fqdata.wrapper;

import android.widget.CompoundButton;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records a CompoundButton check change, then calls the wrapped listener.
 */
public class CheckedChangeListenerWrapper implements CompoundButton.OnCheckedChangeListener {
    /**
     * Called on every change, so it must not be null.
     */
    public final CompoundButton.OnCheckedChangeListener source;

    public CheckedChangeListenerWrapper(CompoundButton.OnCheckedChangeListener source) {
        this.source = source;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FQDataPrivate.trackViewOnClick(buttonView);
        source.onCheckedChanged(buttonView, isChecked);
    }
}
