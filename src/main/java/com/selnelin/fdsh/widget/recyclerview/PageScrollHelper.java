package com.selnelin.fdsh.widget.recyclerview;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal list of full-size items into pages: a fling or drag settles on one page, the
 * page can be changed from code, with or without a scroll of the set duration and interpolator,
 * and every page change is reported to the {@link OnPageChangeListener}.
 */
public class PageScrollHelper extends PagerSnapHelper {
    private RecyclerView recyclerView;
    private int pageWidth;
    private int pageHeight;
    private int scrollDuration = 250;
    private Interpolator interpolator;
    private OnPageChangeListener onPageChangeListener;
    private int currentPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                View snapView = lm == null ? null : findSnapView(lm);
                if (snapView != null) {
                    notifyPage(lm.getPosition(snapView));
                }
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Attaches with the size of one page, used for scrolling before the pages are laid out.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, int pageWidth, int pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        attachToRecyclerView(recyclerView);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    private void notifyPage(int position) {
        currentPosition = position;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(position);
        }
    }

    /**
     * Shows the page at position, scrolling to it when smooth is set and jumping otherwise.
     */
    public void scrollToPosition(int position, boolean smooth) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!smooth || lm == null) {
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
            notifyPage(position);
            return;
        }
        View target = lm.findViewByPosition(position);
        int dx;
        int dy;
        if (target != null) {
            int[] distance = calculateDistanceToFinalSnap(lm, target);
            dx = distance == null ? 0 : distance[0];
            dy = distance == null ? 0 : distance[1];
        } else {
            int from = currentPosition == RecyclerView.NO_POSITION ? 0 : currentPosition;
            int width = pageWidth > 0 ? pageWidth : recyclerView.getWidth();
            int height = pageHeight > 0 ? pageHeight : recyclerView.getHeight();
            dx = lm.canScrollHorizontally() ? (position - from) * width : 0;
            dy = lm.canScrollVertically() ? (position - from) * height : 0;
        }
        // The scroll ends idle on the new page, and the scroll listener reports it.
        recyclerView.smoothScrollBy(dx, dy, interpolator, scrollDuration);
        if (dx == 0 && dy == 0) {
            notifyPage(position);
        }
    }

    public interface OnPageChangeListener {
        void onPageChanged(int position);
    }
}
