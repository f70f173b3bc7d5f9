package com.selnelin.fdsh.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a vertical card list: space (px) left and right of every item, above the first
 * item and below each item.
 */
public class MainItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MainItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.set(space, position == 0 ? space : 0, space, space);
    }
}
