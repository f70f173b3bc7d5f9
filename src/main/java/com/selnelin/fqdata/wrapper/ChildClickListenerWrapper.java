/*
 * Wraps an ExpandableListView child-click listener: the group and child positions are reported for
 * tracking first, then the call is forwarded.
 */
package com.selnelin.fqdata.wrapper;

import android.view.View;
import android.widget.ExpandableListView;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records a child click of an ExpandableListView, then calls the wrapped listener.
 */
public class ChildClickListenerWrapper implements ExpandableListView.OnChildClickListener {
    public final ExpandableListView.OnChildClickListener source;

    public ChildClickListenerWrapper(ExpandableListView.OnChildClickListener source) {
        this.source = source;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        FQDataPrivate.trackExpandableItemClick(parent, v, groupPosition, childPosition);
        // The wrapped listener's boolean goes back unchanged, so whether the list treats the click
        // as handled is the same as without the wrapper.
        return source.onChildClick(parent, v, groupPosition, childPosition, id);
    }
}
