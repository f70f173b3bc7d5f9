package com.selnelin.fdsh.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An outer list whose last item holds an inner scrolling list: scrolling up inside the inner list
 * first scrolls this list to its end, and scrolling down first scrolls the inner list back to its
 * top before this list follows.
 */
public class PersistentParentRecyclerView extends RecyclerView {
    private int stickyHeight;
    private boolean sticky;
    @Nullable
    private OnStickyChangeListener stickyListener;

    public PersistentParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The last item counts as stuck once its top is within this many pixels of the list top. */
    public void setStickyHeight(int stickyHeight) {
        this.stickyHeight = stickyHeight;
    }

    /** Told each time the last item becomes stuck or leaves the top. */
    public void setStickyListener(@Nullable OnStickyChangeListener listener) {
        this.stickyListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter<?> adapter = getAdapter();
        LayoutManager lm = getLayoutManager();
        View last = adapter == null || lm == null || adapter.getItemCount() == 0 ? null
                : lm.findViewByPosition(adapter.getItemCount() - 1);
        boolean now = last != null && last.getTop() <= stickyHeight;
        if (now != sticky) {
            sticky = now;
            if (stickyListener != null) {
                stickyListener.onStickyChange(now);
            }
        }
    }

    /** Once the last item is stuck at this list's end, the inner list takes the drag; the nested-scroll methods below hand it back. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !(sticky && !canScrollVertically(1)) && super.onInterceptTouchEvent(e);
    }

    public interface OnStickyChangeListener {
        void onStickyChange(boolean sticky);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    /** Passes the inner list's scrolling on up, so a refresh layout above leaves its drag to nested scrolling. */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        startNestedScroll(axes);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        boolean parentFirst = dy > 0
                ? canScrollVertically(1)
                : dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1);
        if (parentFirst) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // While this list has not reached its end, an upward fling moves it rather than the inner
        // list.
        if (velocityY > 0 && canScrollVertically(1)) {
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }
}
