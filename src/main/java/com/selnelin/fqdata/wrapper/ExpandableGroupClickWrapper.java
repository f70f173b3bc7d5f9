/*
 * Wraps a group-click listener so every group tap is reported before the wrapped listener runs;
 * its return value is passed back untouched, so a true still stops the list's own expand or
 * collapse.
 */
package com.selnelin.fqdata.wrapper;

import android.view.View;
import android.widget.ExpandableListView;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records a group click of an ExpandableListView (child position -1), then calls the wrapped
 * listener.
 */
public class ExpandableGroupClickWrapper implements ExpandableListView.OnGroupClickListener {
    /**
     * Called on every group click, so it must not be null.
     */
    public final ExpandableListView.OnGroupClickListener source;

    public ExpandableGroupClickWrapper(ExpandableListView.OnGroupClickListener source) {
        this.source = source;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        FQDataPrivate.trackExpandableItemClick(parent, v, groupPosition, -1);
        return source.onGroupClick(parent, v, groupPosition, id);
    }
}
