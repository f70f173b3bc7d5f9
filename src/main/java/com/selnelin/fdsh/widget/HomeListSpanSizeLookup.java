package com.selnelin.fdsh.widget;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The first headerCount items of the list take the whole row; the items after them take one
 * column each.
 */
public class HomeListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager layoutManager;
    private int headerCount;

    public HomeListSpanSizeLookup(GridLayoutManager layoutManager, int headerCount) {
        this.layoutManager = layoutManager;
        this.headerCount = headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        invalidateSpanIndexCache();
    }

    @Override
    public int getSpanSize(int position) {
        return position < headerCount ? layoutManager.getSpanCount() : 1;
    }
}
