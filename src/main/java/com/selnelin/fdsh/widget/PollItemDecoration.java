/*
 * Adds an 8 dp top gap above each RecyclerView item, converted to pixels once at construction and
 * reused for every item's offsets.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

public class PollItemDecoration extends RecyclerView.ItemDecoration {

    private int offset;


    public PollItemDecoration(Context context) {
        this.offset = ScreenUtils.dp2px(context, 8f);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // The gap is the same for every position.
        outRect.set(0, offset, 0, 0);
    }

}
