package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: spaceDp between the items, sideDp left and right of each item and
 * edgeDp above the first and below the last item.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int side;
    private final int edge;

    public VerticalItemDecoration(Context context, int spaceDp, int sideDp, int edgeDp) {
        float density = context.getResources().getDisplayMetrics().density;
        space = Math.round(spaceDp * density);
        side = Math.round(sideDp * density);
        edge = Math.round(edgeDp * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int last = state.getItemCount() - 1;
        outRect.set(side, position == 0 ? edge : space, side, position == last ? edge : 0);
    }
}
