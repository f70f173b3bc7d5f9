package com.selnelin.fdsh.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The inner list of a {@link PersistentParentRecyclerView}: it scrolls once the outer list has
 * scrolled to its end (through nested scrolling), and scrollTo moves it to an absolute offset.
 */
public class PersistentChildRecyclerView extends RecyclerView {
    public PersistentChildRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /**
     * RecyclerView itself cannot scroll to an absolute position; (0, 0) returns to the first item
     * and any other offset is reached by scrolling the difference.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (x == 0 && y == 0) {
            scrollToPosition(0);
        } else {
            scrollBy(x - computeHorizontalScrollOffset(), y - computeVerticalScrollOffset());
        }
    }
}
