/*
 * Wraps a ViewPager2 in a FrameLayout and, while a gesture passes through, tells its own parent
 * whether it may take that gesture over. On ACTION_DOWN it records the start point and blocks
 * parent interception. On each ACTION_MOVE it compares travel on both axes with the touch slop,
 * and keeps the block only while the drag runs along the pager's orientation. On UP or CANCEL it
 * lifts the block. The pager is looked up among the direct children each time it is needed, and
 * the layout's own intercept result is always FrameLayout's.
 */
package com.selnelin.fdsh.plate.home2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 介绍：为解决ViewPager2与RecyclerView之间的滑动冲突
 */
public class ViewPager2ContainerLayout extends FrameLayout {
    /**
     * Compared with ViewPager2.getOrientation(); 0 and 1 match ViewPager2's horizontal and
     * vertical orientation constants.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * 根据是否启用拦截事件
     */
    private boolean interceptEnabled = true;
    /**
     * 根据是否正处于拦截状态
     */
    private boolean intercepting;
    /**
     * Touch-down coordinates in this view's own space; every ACTION_MOVE measures from them, so
     * they only hold meaning after a DOWN has passed through onInterceptTouchEvent.
     */
    private float downX;
    private float downY;
    /**
     * Platform distance in pixels a finger must travel before it counts as a scroll, read from the
     * view's context when the view is constructed.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public ViewPager2ContainerLayout(@NonNull Context context) {
        super(context);
    }

    public ViewPager2ContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2ContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewPager2ContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 是否可以继续滑动
    private boolean canScroll() {
        // With no ViewPager2 child there is nothing to check, so scrolling is treated as possible.
        if (getViewPager2() == null) {
            return true;
        }
        ViewPager2 viewPager2 = getViewPager2();
        // True when a page exists before the current one.
        boolean beforeState = viewPager2.getCurrentItem() > 0;
        boolean afterState = viewPager2.getCurrentItem() < viewPager2.getAdapter().getItemCount();
        return beforeState || afterState;
    }

    /**
     * Scans direct children only, so a pager nested deeper is not found, and with several pagers
     * the first one wins.
     */
    private ViewPager2 getViewPager2() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                return (ViewPager2) child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!canScroll()) {
            return super.dispatchTouchEvent(ev);
        }
        ev.getActionMasked();
        return super.dispatchTouchEvent(ev);
    }

    // 是否处理事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // The raw action is compared without masking, so multi-touch pointer actions, which carry
        // a pointer index, fall through every case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下：用来禁止外层viewpager的滚动
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true); //禁止父容器拦截事件。
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //up或者cancel：滚动完毕就释放了。
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // Distance is measured from the DOWN point, not from the previous MOVE, so a
                // drifting drag is judged on its whole travel.
                float absMoveX = Math.abs(moveX - downX);
                float absMoveY = Math.abs(moveY - downY);
                // Example for a horizontal pager with a slop of 16: moving 30 px across and 10 px
                // down sets intercepting true and the parent stays blocked; 10 across and 30 down
                // sets false, letting the parent take the vertical scroll.
                if (getViewPager2().getOrientation() == HORIZONTAL) {
                    // 如果当前是水平方向坐标变换大于垂直方向则拦截事件
                    intercepting = absMoveX > touchSlop && absMoveX > absMoveY;
                } else {
                    intercepting = absMoveY > touchSlop && absMoveY > absMoveX;
                }
                // Sent on every MOVE, so the decision can flip more than once within a single
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(intercepting);

                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
