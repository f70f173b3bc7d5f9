/*
 * Spaces RecyclerView items 8 dp on the left, right and below, and gives only the item at adapter
 * position 0 an 8 dp top gap as well, so the list opens with 8 dp and every gap between items is 8
 * dp.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

/*
 * 介绍：自定义RecyclerView条目间距
 */
public class RankItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public RankItemDecoration(Context context) {
       spacing = ScreenUtils.dp2px(context,8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the first item gets a top offset; the others rely on the bottom offset of the item
        // above, so gaps do not double to 16 dp.
        if (parent.getChildAdapterPosition(view) == 0){
            outRect.set(spacing,spacing,spacing,spacing);
        }else {
            outRect.set(spacing,0,spacing,spacing);
        }
    }
}
