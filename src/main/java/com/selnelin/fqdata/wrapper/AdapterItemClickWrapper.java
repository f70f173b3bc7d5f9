package com.selnelin.fqdata.wrapper;

import android.view.View;
import android.widget.AdapterView;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records the item click of a ListView or GridView, then calls the wrapped listener.
 */
public class AdapterItemClickWrapper implements AdapterView.OnItemClickListener {
    public final AdapterView.OnItemClickListener source;

    public AdapterItemClickWrapper(AdapterView.OnItemClickListener source) {
        this.source = source;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FQDataPrivate.trackAdapterItemClick(parent, view, position);
        source.onItemClick(parent, view, position, id);
    }
}
