/*
 * Converts the three dp values to pixels once in the constructor and, for each laid-out item, sets
 * only left and right offsets from its adapter position.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list: startDp before the first item, spaceDp between the items and
 * endDp after the last one.
 */
public class SkuHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int space;
    private final int end;

    public SkuHorizontalItemDecoration(Context context, int startDp, int spaceDp, int endDp) {
        float density = context.getResources().getDisplayMetrics().density;
        start = Math.round(startDp * density);
        space = Math.round(spaceDp * density);
        end = Math.round(endDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position gets no offset set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int last = state.getItemCount() - 1;
        // Example with 3 items: item 0 gets start on its left, item 1 gets space, item 2 gets
        // space on its left and end on its right. A single item gets both start and end.
        outRect.set(position == 0 ? start : space, 0, position == last ? end : 0, 0);
    }
}
