package com.selnelin.fdsh.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing like {@link GridItemDecoration}, with the number of spans taken from the list's
 * GridLayoutManager.
 */
public class ShareGridItemDecoration extends GridItemDecoration {
    public ShareGridItemDecoration(Context context, int spacingDp, boolean includeEdge) {
        super(context, 1, spacingDp, includeEdge);
    }

    @Override
    protected int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }
}
