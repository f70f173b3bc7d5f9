/*
 * Gives each RecyclerView item an 8 dp gap on its top, right and bottom, and also on the left for
 * the item at adapter position 0. Neighbours are therefore separated by a single gap, not two.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

/**
 * 超级分类图片的二级分类item装饰器
 */
public class SuperCateChildImageItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SuperCateChildImageItemDecoration(Context context) {
        spacing = ScreenUtils.dp2px(context, 8.0f);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //第一个左边也留间隔
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(spacing, spacing, spacing, spacing);
        } else {
            outRect.set(0, spacing, spacing, spacing);

        }
    }
}
