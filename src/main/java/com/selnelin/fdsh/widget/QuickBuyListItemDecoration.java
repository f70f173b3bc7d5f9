/*
 * Spaces RecyclerView items with 8 dp on the left, right and below each item and no top gap,
 * except that the item at adapter position 0 gets only 6 dp below it.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

/*
 * 介绍：自定义RecyclerView条目间距
 */
public class QuickBuyListItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int firstItemBottomSpacing;

    public QuickBuyListItemDecoration(Context context) {
        // Both gaps are converted to pixels once here, rather than on every getItemOffsets call.
        spacing = ScreenUtils.dp2px(context,8);
        firstItemBottomSpacing = ScreenUtils.dp2px(context,6);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0){
            outRect.set(spacing, 0, spacing, firstItemBottomSpacing);
        }else {
            outRect.set(spacing, 0, spacing, spacing);
        }
    }
}
