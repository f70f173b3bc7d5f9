/*
 * Draws a horizontal scroll indicator for an attached RecyclerView. attachRecyclerView moves the
 * scroll listener from the old list to the new one, and every scroll redraws the bar. onDraw
 * always paints the rounded track, then, when a list is attached, reads the list's horizontal
 * scroll range, extent and offset to size and place the thumb.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal scroll bar for a RecyclerView that scrolls sideways: a grey track with a red
 * thumb whose width and place follow the list's visible part.
 */
public class RecyclerViewScrollBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            invalidate();
        }
    };

    public RecyclerViewScrollBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // Re-attaching the same list returns early so the listener is not added twice.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height makes both ends of the track and thumb fully round.
        float radius = height / 2;
        rect.set(0, 0, width, height);
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // The thumb's share of the width is extent/range, capped at 1; with range 0 it fills the
        // track. Example: width 200, range 1000, extent 250 and offset 375 give a thumb of 50 and
        // left = (200 − 50) × 375 / 750 = 75.
        float thumb = range > 0 ? Math.min(1f, (float) extent / range) * width : width;
        float left = range > extent ? (width - thumb) * offset / (range - extent) : 0;
        rect.set(left, 0, left + thumb, height);
        paint.setColor(Color.parseColor("#FF2B44"));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
