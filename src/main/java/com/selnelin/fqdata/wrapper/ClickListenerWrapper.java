package com.selnelin.fqdata.wrapper;

import android.view.View;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records the click as an AppClick event, then calls the wrapped listener.
 */
public class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener source;

    public ClickListenerWrapper(View.OnClickListener source) {
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        FQDataPrivate.trackViewOnClick(v);
        source.onClick(v);
    }
}
