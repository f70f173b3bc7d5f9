// Stand-in for AutoGridView (com.liyi.grid): lays its adapter's cells out as a nine-cell grid of
// squares, three to a row (two to a row for four cells), with 10 px between them.
package com.liyi.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.liyi.grid.adapter.BaseAutoGridAdapter;
import com.liyi.grid.adapter.BaseAutoGridHolder;

public class AutoGridView extends ViewGroup {
    /**
     * The nine-cell cap, three columns and 10 px spacing are fixed here, whereas the library's
     * view lets them be configured.
     */
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private static final int SPACE = 10;

    private BaseAutoGridAdapter mAdapter;

    public AutoGridView(Context context) {
        super(context);
    }

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAutoGridAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BaseAutoGridAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        int count = adapter == null ? 0 : Math.min(adapter.getItemCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            BaseAutoGridHolder holder = adapter.onCreateViewHolder(this, i);
            adapter.onBindViewHolder(holder, i);
            addView(holder.getConvertView());
        }
        requestLayout();
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : COLUMNS;
    }

    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * SPACE) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + columns() - 1) / columns();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * SPACE;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cell + SPACE);
            int top = getPaddingTop() + (i / columns) * (cell + SPACE);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
