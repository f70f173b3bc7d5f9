/*
 * Moves a ViewPager2 one page forward with animation every three seconds through a Runnable that
 * reposts itself on this view's message queue. startCarousel stores the pager and starts the
 * chain; attaching to a window restarts it only when a pager was set, and detaching stops it.
 * dispatchTouchEvent keeps a touching flag that the Runnable reads to skip a turn.
 */
package com.selnelin.fdsh.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A banner container that turns its ViewPager2 to the next page every three seconds while it is
 * shown; a touch pauses the turning until the finger is lifted.
 */
public class CarouselConstraintLayout extends ConstraintLayout {
    private static final long INTERVAL = 3000;
    private ViewPager2 viewPager;
    private boolean touching;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // At the last page nothing moves, so the carousel stops there and does not go back to
            // the first; the timer keeps running.
            if (viewPager != null && !touching && viewPager.getAdapter() != null
                    && viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getItemCount()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public CarouselConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCarousel(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        // Removing first keeps a second call from running two chains at once.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Set in dispatch, before the children see the event, so a touch on the pager counts.
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
