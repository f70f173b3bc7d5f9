/*
 * Wraps a selection listener: a new selection is reported through the same tracking call used for
 * list item clicks, then forwarded.
 */
package com.selnelin.fqdata.wrapper;

import android.view.View;
import android.widget.AdapterView;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records a Spinner selection, then calls the wrapped listener.
 */
public class ItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {
    public final AdapterView.OnItemSelectedListener source;

    public ItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener source) {
        this.source = source;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FQDataPrivate.trackAdapterItemClick(parent, view, position);
        source.onItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Only forwarded: with nothing selected there is no view or position to record.
        source.onNothingSelected(parent);
    }
}
