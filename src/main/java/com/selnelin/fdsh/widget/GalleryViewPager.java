package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that also shows the neighbouring pages at its sides, smaller than the page in the
 * middle.
 */
public class GalleryViewPager extends ViewPager {
    private static final float SIDE_SCALE = 0.85f;

    public GalleryViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setPageMargin((int) (12 * context.getResources().getDisplayMetrics().density));
        setPageTransformer(false, (page, position) -> {
            // position is 0 for the page in the middle and ±1 for its neighbours.
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The side pages are drawn outside the pager's own bounds, inside its parent.
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).setClipChildren(false);
        }
    }
}
