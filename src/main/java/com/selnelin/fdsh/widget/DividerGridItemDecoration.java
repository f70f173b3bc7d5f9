package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws thin grey lines between the cells of a grid: right of every cell but the last in a row and
 * below every cell but those in the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int divider;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context) {
        divider = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int span = spanCount(parent);
        int count = state.getItemCount();
        boolean lastColumn = (position + 1) % span == 0;
        boolean lastRow = position >= count - ((count - 1) % span + 1);
        outRect.set(0, 0, lastColumn ? 0 : divider, lastRow ? 0 : divider);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            // Each cell draws its right and bottom line, across the whole offset it was given.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }
}
