/*
 * Converts the three dp sizes to pixels once, rounding, and gives every item the same offsets
 * whatever its position, so neighbouring items are separated by bottom plus top.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item topDp above it, sideDp on both sides and bottomDp below it.
 */
public class SkuVerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int side;
    private final int bottom;

    public SkuVerticalItemDecoration(Context context, int topDp, int sideDp, int bottomDp) {
        float density = context.getResources().getDisplayMetrics().density;
        top = Math.round(topDp * density);
        side = Math.round(sideDp * density);
        bottom = Math.round(bottomDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Example at density 2.5 with 8, 12 and 8 dp: 20 px above and below and 30 px at each
        // side.
        outRect.set(side, top, side, bottom);
    }
}
