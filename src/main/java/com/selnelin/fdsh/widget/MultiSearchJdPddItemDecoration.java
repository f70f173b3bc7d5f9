/*
 * Adds the same top gap above each RecyclerView item, converting the dp value given at
 * construction into pixels once so every layout pass reuses it.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

public class MultiSearchJdPddItemDecoration extends RecyclerView.ItemDecoration {

    private int offset;


    public MultiSearchJdPddItemDecoration(Context context, int offset) {
        this.offset = ScreenUtils.dp2px(context, offset);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the top edge gets the gap; left, right and bottom stay zero.
        outRect.set(0, offset, 0, 0);
    }

}
