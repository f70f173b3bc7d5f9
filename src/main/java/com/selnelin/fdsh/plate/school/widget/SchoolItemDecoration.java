/*
 * Spaces the items of a RecyclerView row: the outer edges get the full spacing, each inner gap
 * gets half from each neighbour, and every item gets the full spacing below it and none above.
 */
package com.selnelin.fdsh.plate.school.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SchoolItemDecoration extends RecyclerView.ItemDecoration {
    private int halfSpacing;//一般间隔
    private int spacing;//左右最边上的间隔
    private int edgeOffset;

    public SchoolItemDecoration(int spacing){
        this(spacing,false);
    }

    public SchoolItemDecoration(int spacing,boolean hasPadding){
        // Half is truncated to an int, so an odd spacing such as 15 gives 7 per side and inner
        // gaps of 14.
        this.halfSpacing= (int) (spacing/2.0f);
        this.spacing=spacing;
        edgeOffset= SizeUtils.dp2px(20);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position= parent.getChildAdapterPosition(view);
        // This is the index of the last item. With a single item, position 0 matches the first
        // branch, so that item gets full spacing on the left and half on the right.
        int count= parent.getAdapter().getItemCount()-1;

        if (position==0){
            outRect.set(spacing,0,halfSpacing,spacing);
        }else if (position==count){
            outRect.set(halfSpacing,0,spacing,spacing);
        }else{
            outRect.set(halfSpacing,0,halfSpacing,spacing);
        }
    }
}
