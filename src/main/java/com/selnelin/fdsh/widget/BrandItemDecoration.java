/*
 * Gives every item in a RecyclerView equal horizontal margins, converted from dp to pixels once at
 * construction.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

public class BrandItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public BrandItemDecoration(Context context, int spacing) {
        this.spacing = ScreenUtils.dp2px(context,spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each side gets the full spacing, so two neighbours sit 2 × spacing apart, for example 10
        // dp for a spacing of 5.
        outRect.set(spacing, 0, spacing, 0);
    }
}
