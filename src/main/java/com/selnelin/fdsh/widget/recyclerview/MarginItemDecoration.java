/*
 * Sets item offsets so neighbouring items are margin px apart. A grid splits each gap between the
 * two items beside it and adds margin above every row but the first; a linear list puts margin
 * before every item but the first.
 */
package com.selnelin.fdsh.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts margin px between neighbouring items, whether the list is vertical, horizontal or a grid;
 * nothing at the outer edges.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || lm == null) {
            return;
        }
        if (lm instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) lm).getSpanCount();
            int column = position % span;
            // Column is position % span, which matches the grid when each item takes one span.
            // With span 3 and margin 30, the columns get left/right 0/20, 10/10 and 20/0, so each
            // gap sums to 30 and every column loses 20.
            outRect.left = column * margin / span;
            outRect.right = margin - (column + 1) * margin / span;
            outRect.top = position < span ? 0 : margin;
        } else if (lm.canScrollHorizontally()) {
            outRect.left = position == 0 ? 0 : margin;
        } else {
            outRect.top = position == 0 ? 0 : margin;
        }
    }
}
