package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing for a list that starts with headerCount header rows: the headers get no spacing
 * and the grid below them is spaced like {@link GridItemDecoration}.
 */
public class HomeGridItemDecoration extends GridItemDecoration {
    private int headerCount;

    public HomeGridItemDecoration(Context context, int spanCount, int spacingDp, boolean includeEdge) {
        super(context, spanCount, spacingDp, includeEdge);
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < headerCount) {
            outRect.setEmpty();
            return;
        }
        setOffsets(outRect, view, parent, position - headerCount);
    }
}
