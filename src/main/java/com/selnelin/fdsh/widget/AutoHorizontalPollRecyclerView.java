/*
 * Makes a RecyclerView scroll itself: start() posts a PollTask that moves the list 2 pixels on
 * each axis and reposts itself every 16 ms until stop() clears the running flag and removes the
 * pending post.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoHorizontalPollRecyclerView extends RecyclerView {

    private boolean polling;
    private static final long pollDelay = 16;
    private boolean running;

    /**
     * The same instance is both posted and removed, which lets stop() cancel a pending tick.
     */
    public PollTask autoPollTask = new PollTask(this);


    public AutoHorizontalPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Lets the parent intercept again on every event, undoing any earlier disallow request
        // made from below.
        getParent().requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    public void start(){
        if (running) {
            // Stopping first drops the pending post, so calling start() twice never leaves two
            // chains ticking at once.
            stop();
        }
        polling = true;
        running = true;
        postDelayed(autoPollTask, pollDelay);
    }

    public void stop(){
        running = false;
        removeCallbacks(autoPollTask);
    }

    /**
     * Fades the list out towards its top edge over a quarter of the given size (at least 16dp),
     * so rows scrolling away disappear gradually.
     */
    public void doTopGradualEffect(int size) {
        int minimum = (int) (16 * getResources().getDisplayMetrics().density);
        setVerticalFadingEdgeEnabled(true);
        // For example, size 200 at density 2 gives max(50, 32) = 50 pixels.
        setFadingEdgeLength(Math.max(size / 4, minimum));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Zero strength at the bottom leaves only the top edge faded.
        return 0;
    }

    // Scrolls the list a little on every tick and reschedules itself while running.
    public static class PollTask implements Runnable {
        private final WeakReference<AutoHorizontalPollRecyclerView> viewRef;

        public PollTask(AutoHorizontalPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            final AutoHorizontalPollRecyclerView view = viewRef.get();
            if (view != null && view.running && view.polling) {
                view.scrollBy(2, 2);
                view.postDelayed(view.autoPollTask, pollDelay);
            }
        }
    }

}
