/*
 * Keeps each touch gesture inside this list by asking the grandparent view to stop intercepting
 * events, then leaves all intercept and scroll handling to the standard RecyclerView.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryRecycler extends RecyclerView {


    /**
     * Runs on every intercept check, so the request is renewed for each event; the view must sit
     * at least two levels below an ancestor, or the chained getParent call throws.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //禁止上两层父view拦截事件
        this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        int action = ev.getAction();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }



    public CategoryRecycler(@NonNull Context context) {
        super(context);
    }

    public CategoryRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float lastTouchX;
    private int activeCount;

    private int pendingOffset;

    private int touchSlop;
}
