/*
 * Adds 8 dp side margins and a 20 dp bottom margin to each RecyclerView item from the third
 * onward.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtils;

public class BrandListItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int spacing;

    public BrandListItemDecoration(Context context) {
        this.context = context;
        spacing = ScreenUtils.dp2px(context,8.0F);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int bottom = ScreenUtils.dp2px(context,20.0F);
        // The first two items get no offsets.
        if (position>=2){
            outRect.set(spacing, 0, spacing, bottom);
        }
    }
}
