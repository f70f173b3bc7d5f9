package com.selnelin.fdsh.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An outer list whose last item holds an inner scrolling list: scrolling up inside the inner list
 * first scrolls this list to its end, and scrolling down first scrolls the inner list back to its
 * top before this list follows.
 */
public class PersistentParentRecyclerView extends RecyclerView {
    public PersistentParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        boolean parentFirst = dy > 0
                ? canScrollVertically(1)
                : dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1);
        if (parentFirst) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // While this list has not reached its end, an upward fling moves it rather than the inner
        // list.
        if (velocityY > 0 && canScrollVertically(1)) {
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }
}
