/*
 * Gives each cell offsets that make every column the same width while the gap between neighbouring
 * columns equals spacing, so a cell's share of a gap depends on its column. getItemOffsets looks
 * up the adapter position and passes it to setOffsets. Subclasses may call setOffsets with a
 * shifted position, or override getSpanCount to supply the column count.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for a grid of spanCount columns: spacingDp between the cells, and also around the
 * grid's outer edge when includeEdge is set. Horizontal grids get the same spacing with the axes
 * swapped.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is not final because setSpanCount changes it after construction.
     */
    private int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridItemDecoration(Context context, int spanCount, int spacingDp, boolean includeEdge) {
        this.spanCount = spanCount;
        // The spacing is rounded to whole pixels; for example, 10dp at density 2.75 is 27.5, which
        // rounds to 28.
        this.spacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density);
        this.includeEdge = includeEdge;
    }

    /**
     * Call when the list switches its number of columns; the list must be laid out again.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    protected int getSpanCount(RecyclerView parent) {
        return spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position are given no offsets here.
        if (position != RecyclerView.NO_POSITION) {
            setOffsets(outRect, view, parent, position);
        }
    }

    /**
     * @param position the item's place in the grid, counted from the grid's first cell
     */
    protected void setOffsets(Rect outRect, View view, RecyclerView parent, int position) {
        // The span is kept at least 1 so the modulo and divisions below never divide by zero.
        int span = Math.max(1, getSpanCount(parent));
        int column = -1;
        int spanSize = 1;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The layout manager's span index is preferred when present. position % span is used only
        // when no index was found.
        if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
            spanSize = ((GridLayoutManager.LayoutParams) lp).getSpanSize();
        } else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
            if (((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan()) {
                spanSize = span;
            }
        }
        if (column < 0) {
            column = position % span;
        }
        column = Math.min(column, span - 1);
        // The span size is clamped so a cell never reaches past the last column.
        spanSize = Math.min(Math.max(spanSize, 1), span - column);
        // The first span positions count as the first row.
        boolean firstRow = position < span;
        int start;
        int end;
        int top = 0;
        int bottom = 0;
        if (includeEdge) {
            // With span 3 and spacing 30: column 0 gets start 30 and end 10, column 1 gets 20 and
            // 20, and column 2 gets 10 and 30. Every cell loses 40, and each gap is 10 plus 20,
            // which is 30.
            start = spacing - column * spacing / span;
            end = (column + spanSize) * spacing / span;
            if (firstRow) {
                top = spacing;
            }
            // Every cell gets a bottom gap and only the first row gets a top gap, so rows are
            // spaced evenly with an edge above and below.
            bottom = spacing;
        } else {
            // With span 3 and spacing 30: column 0 gets start 0 and end 20, column 1 gets 10 and
            // 10, and column 2 gets 20 and 0. Each cell loses 20, and the inner gaps are 30 each.
            start = column * spacing / span;
            end = spacing - (column + spanSize) * spacing / span;
            if (!firstRow) {
                top = spacing;
            }
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A grid counts as horizontal only if it scrolls horizontally and not vertically.
        boolean horizontal = lm != null && lm.canScrollHorizontally() && !lm.canScrollVertically();
        if (horizontal) {
            // Here columns run down the screen, so the column offsets move to top and bottom and
            // the row offsets move to left and right.
            outRect.set(top, start, bottom, end);
        } else {
            outRect.set(start, top, end, bottom);
        }
    }
}
