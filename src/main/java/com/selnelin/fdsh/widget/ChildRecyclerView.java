/*
 * Hands an upward fling on to the nearest enclosing ParentRecyclerView once this list reaches its
 * top. fling records the velocity of an upward fling, the scroll listener adds up the distance
 * moved since that fling began, and on idle settleParentScroll gives the parent the distance the
 * fling had left. initScrollListener must be called after the layout manager is set, because it
 * builds the fling calculator and installs the listener that drives the handoff. Touch
 * interception lets the parent take back a downward drag once the parent has reached its scroll
 * end.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.utils.ScreenUtil2;

public class ChildRecyclerView extends RecyclerView implements ParentRecyclerView.ChildInterface{
    private FlingCalculator flingCalculator;

    private ParentRecyclerView parentRecyclerView;
    /**
     * The fling distance allowed in this RecyclerView
     */
    private int flingDistance = 0;
    /**
     * Velocity of the last upward fling, handed to the parent once scrolling stops
     */
    private int pendingFlingVelocity = 0;
    private boolean flingInProgress = false;
    /**
     * Vertical distance scrolled since the last fling started
     */
    private int scrollOffset = 0;
    /**
     * The raw Y position of the last down event
     */
    public int downY = 0;
    private Float initialOffset = 0.0f;



    private Context context;

    public ChildRecyclerView(@NonNull Context context) {
        super(context, null);
        this.context = context;
    }

    /**
     * A detached view neither flings nor changes the stored velocity.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!isAttachedToWindow()) {
            return false;
        }

        boolean isFling = super.fling(velocityX, velocityY);
        // Only a successful upward fling, which has negative velocityY, is kept for handoff; any
        // other fling clears it, so a downward fling never moves the parent.
        if (isFling && velocityY < 0) {
            flingInProgress = true;
            pendingFlingVelocity = velocityY;
        } else {
            pendingFlingVelocity = 0;
        }

        return isFling;
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    /**
     * Resets the pending fling velocity when a new touch starts
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            pendingFlingVelocity = 0;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * This method settles the parent scroll since fling is complete
     * <p>
     * When the list reached its top, the rest of the fling distance is passed on to the parent.
     */
    private void settleParentScroll() {
        // Looked up again each time, because the view's ancestors can change between calls.
        parentRecyclerView = findParentRecyclerView();
        if (parentRecyclerView == null) {
            return;
        }
        // Handoff happens only when the list cannot scroll further up and an upward fling is still
        // pending.
        if (isScrollTop()) {
            if (pendingFlingVelocity != 0) {
                //Settle the scroll offset of parent recyclerview
                double splineFlingDistance = flingCalculator.getSplineFlingDistance(pendingFlingVelocity);
                // scrollOffset is negative after an upward scroll, so adding it subtracts the
                // distance already used. Example: a fling worth 2000 px that moved this list 1500
                // px leaves 500 px, which the parent flings upward using the velocity for that
                // distance.
                if (splineFlingDistance > Math.abs(scrollOffset)) {
                    double finalFlingVelocity = splineFlingDistance + scrollOffset;
                    parentRecyclerView.fling(0, -flingCalculator.getVelocityByDistance(finalFlingVelocity));
                }
                // Cleared so the same fling is not handed off again on a later idle state.
                this.scrollOffset = 0;
                this.pendingFlingVelocity = 0;

                // Scrolling is switched on only around the scrollOtherRv call and switched off
                // again afterwards.
                parentRecyclerView.setCanScroll(true);
                if (parentRecyclerView.canScroll) {
                    parentRecyclerView.scrollOtherRv();
                    parentRecyclerView.setCanScroll(false);
                }
            }
        }
    }

    private ParentRecyclerView findParentRecyclerView() {
        android.view.ViewParent parent = this.getParent();
        // Walks up the view tree to the closest ParentRecyclerView, skipping other containers, and
        // returns null when there is none.
        while (parent != null && !(parent instanceof ParentRecyclerView)) {
            parent = parent.getParent();
        }
        return parent instanceof ParentRecyclerView ? (ParentRecyclerView) parent : null;
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public LinearLayoutManager mLayoutManager;

    public void initScrollListener() {
        flingCalculator = new FlingCalculator(context);
        // Screen height is assumed to be in pixels, since it is passed to a method that takes a
        // distance.
        flingDistance = flingCalculator.getVelocityByDistance(4 * ScreenUtil2.getScreenHeight());

        setOverScrollMode(View.OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll step after a fling starts the distance count again from zero.
                if (flingInProgress) {
                    scrollOffset = 0;
                    flingInProgress = false;
                }

                scrollOffset += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case SCROLL_STATE_IDLE:
                        settleParentScroll();
                        break;
                    default:
                        break;
                }
            }
        });
        // Casting fails if the layout manager is not a LinearLayoutManager, and the field stays
        // null if none has been set yet.
        mLayoutManager = (LinearLayoutManager) getLayoutManager();
    }


    @Override
    public void runFling(int velocityX, int velocityY) {
        // Goes through fling so that a velocity passed in from outside is stored for handoff in
        // the same way.
        fling(velocityX, velocityY);
    }

    @Override
    public void toTop() {
        try {
            // Any exception from the smooth scroll is swallowed, so a failed scroll to the top
            // passes silently.
            smoothScrollToPosition(0);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void scroll(int dx, int dy) {
        scrollBy(dx, dy);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        parentRecyclerView = findParentRecyclerView();
        // Only while the parent reports that it has reached its scroll end are touch positions
        // tracked.
        if (parentRecyclerView != null && parentRecyclerView.isScrollEnd()) {
            int action = e.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downY = (int) e.getRawY();
                    Log.d("east", " downY  " + downY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveY = (int) e.getRawY();
                    Log.d("east", " moveY  " + moveY);
                    // Raw Y grows as the finger moves down, so a downward drag lets the immediate
                    // parent intercept the gesture again.
                    if (moveY - downY > 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean isScrollTop() {
        // Also true when the content is too short to scroll at all.
        return !canScrollVertically(-1);
    }
}
