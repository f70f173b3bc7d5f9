package com.selnelin.fdsh.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager for a list inside a scroll view: scrolling can be turned off, and it
 * tells the height of its laid-out items and where an item starts.
 */
public class MultiLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public MultiLinearLayoutManager(Context context) {
        super(context);
    }

    public MultiLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    /**
     * The summed height of the laid-out items, decorations and margins included.
     */
    public int getTotalHeight() {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                total += getDecoratedMeasuredHeight(child) + ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin
                        + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            }
        }
        return total;
    }

    /**
     * How far below the list's top the item at position starts, or 0 if it is not laid out.
     */
    public int getOffsetOfPosition(int position) {
        View view = findViewByPosition(position);
        if (view == null) {
            return 0;
        }
        return getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin - getPaddingTop();
    }
}
