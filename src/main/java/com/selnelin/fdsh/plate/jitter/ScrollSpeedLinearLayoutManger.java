/*
 * A LinearLayoutManager whose smooth scrolls take their pace from the scrollSpeed field.
 * LinearSmoothScroller reads calculateSpeedPerPixel as milliseconds per pixel. The anonymous
 * scroller calls setFastScrollSpeed before each read, so it uses 3.0 times density divided by
 * density. On a density-2 screen, that is 6 divided by 2, or 3 ms per pixel, so a 1000 px scroll
 * takes about 3 seconds.
 */
package com.selnelin.fdsh.plate.jitter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Milliseconds per pixel, scaled by screen density. The initial 0.03 is not scaled, but both
     * setters multiply by density.
     */
    private float scrollSpeed = 0.03f;

    private Context context;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
    }


    public void resetScrollSpeed() {
        scrollSpeed = 0.03f * this.context.getResources().getDisplayMetrics().density;
    }

    /**
     * Overrides LinearLayoutManager's smooth scroll with a scroller that uses this manager's
     * speed.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                setFastScrollSpeed();
                return getScrollSpeed(ScrollSpeedLinearLayoutManger.this) / displayMetrics.density;
            }
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating to the layout manager means the scroll direction follows its
                // orientation and reverse-layout setting.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    public void setFastScrollSpeed() {
        scrollSpeed = 3.0f * this.context.getResources().getDisplayMetrics().density;
    }

    public static float getScrollSpeed(ScrollSpeedLinearLayoutManger layoutManager){
        return layoutManager.scrollSpeed;
    }

}
