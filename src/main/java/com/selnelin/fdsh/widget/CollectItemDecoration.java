/*
 * Adds vertical gaps of 8 dp between list items: the first item gets space above and below it, and
 * every other item gets space only below it.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

public class CollectItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public CollectItemDecoration(Context context) {
        // Converted from dp to pixels once, when the decoration is created.
        spacing = ScreenUtils.dp2px(context, 8.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //第一项上下都留间距
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (NO_POSITION, -1) falls through to the bottom-only
        // branch.
        if (position == 0) {
            outRect.set(
                    0,spacing, 0, spacing);
        } else {
            //其余项只留底部间距
            outRect.set(0, 0, 0, spacing);
        }
    }
}
