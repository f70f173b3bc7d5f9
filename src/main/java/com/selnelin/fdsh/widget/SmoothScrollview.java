package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports its scroll position, tells when it has reached the bottom, and can
 * have scrolling by touch turned off.
 */
public class SmoothScrollview extends NestedScrollView {
    /** The content has been scrolled to its end. */
    public static final int SCROLL_STATE_BOTTOM = 2;

    private onScrollStateListener onScrollStateListener;
    private OnScrollChangedListener onScrollChangedListener;
    private boolean scrollEnable = true;
    private boolean atBottom;

    public SmoothScrollview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStateListener(onScrollStateListener listener) {
        this.onScrollStateListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    /**
     * Turns scrolling by touch on or off; scrolling from code still works.
     */
    public void setScrollEnable(boolean enable) {
        this.scrollEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnable && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        boolean bottom = child != null && t + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getHeight();
        // Reported once each time the bottom is reached.
        if (bottom && !atBottom && onScrollStateListener != null) {
            onScrollStateListener.onScrollStateChanged(this, SCROLL_STATE_BOTTOM);
        }
        atBottom = bottom;
    }

    public interface onScrollStateListener {
        void onScrollStateChanged(SmoothScrollview scrollview, int scrollState);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
