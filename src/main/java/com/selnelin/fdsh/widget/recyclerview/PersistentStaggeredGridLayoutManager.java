package com.selnelin.fdsh.widget.recyclerview;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid whose items keep their columns while the list scrolls: the gaps that a
 * staggered grid may leave are not closed by moving items across columns.
 */
public class PersistentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public PersistentStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setGapStrategy(GAP_HANDLING_NONE);
    }
}
