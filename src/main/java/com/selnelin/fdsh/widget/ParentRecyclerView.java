/*
 * A vertical RecyclerView that shares scrolling with one active nested child list, set through
 * setChildInterface. While the parent can still scroll toward its end, touches move the parent.
 * Once it reaches the bottom, onTouchEvent passes each finger movement to the active child
 * instead. For flings, fling records a downward velocity and the scroll listener adds up the
 * distance travelled. When scrolling goes idle at the bottom, settleFling hands the unused
 * distance to the child as a new fling. initLayoutManager must run before any of this works,
 * because it creates flingCalculator and installs the scroll listener.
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

import java.util.ArrayList;
import java.util.List;

public class ParentRecyclerView extends RecyclerView{
    private Context context;

    /**
     * The active child. It receives forwarded scrolls and leftover flings, and its top state
     * decides whether the layout manager lets the parent scroll.
     */
    private ChildInterface childOne;
    /**
     * The three sibling fields are filled by addChildInterface1 to addChildInterface3, and
     * scrollOtherRv resets them to their top depending on childIndex.
     */
    private ChildInterface childTwo;
    private ChildInterface childThree;
    private ChildInterface childFour;

    private FlingCalculator flingCalculator;
    /**
     * When true, the layout manager may scroll vertically even while the active child is away from
     * its top.
     */
    public boolean canScroll;

    /**
     * Chooses which siblings scrollOtherRv resets; values other than 0, 1 or 2 reset none.
     */
    private int childIndex;
    private int pendingScroll;

    private int maxFlingY = 0;
    /**
     * A value of 0 means there is no previous touch point yet in the current gesture.
     */
    private Float lastTouchY = 0f;//判断Y轴移动方向的值
    /**
     * The first onScrolled after a fling starts resets it, so it measures only that fling's
     * travel.
     */
    public int totalDy = 0;// 记录fap前的惯性移动距离
    public boolean isStartFling = false;// 是否开始记录fap前的惯性移动距离
    /**
     * A positive value means a handoff to the child is pending; 0 means nothing to hand off.
     */
    private int flingVelocity = 0;

    private List<ChildInterface> childInterfaces = new ArrayList<>();

    public ParentRecyclerView(@NonNull Context context) {
        super(context, null);
        this.context = context;
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /** 触发子view的fling **/
    private void flingChild(int childVelocity) {
        // Only the active child gets the leftover fling; the siblings never do.
        if (childOne != null) {
            childOne.runFling(0, childVelocity);
        }
    }

    /**
     * 惯性滑行结束后，将剩余的距离的惯性交给子View完成
     */
    private void settleFling() {
        // Hands off only when the parent has hit its bottom. For example, if the spline distance
        // for the velocity is 3000 px and the parent moved 1200 px, the child is flung with the
        // velocity for 1800 px.
        if (isScrollEnd() && flingVelocity != 0) {
            double totalDistance = flingCalculator.getSplineFlingDistance(flingVelocity);
            if (totalDistance > totalDy) {
                flingChild(flingCalculator.getVelocityByDistance(totalDistance - totalDy));
            }
        }
        // Resetting every time keeps a later idle state from repeating the same handoff.
        totalDy = 0;
        flingVelocity = 0;
    }

    public void addChildInterface1(ChildRecyclerView childInterface) {
        childTwo = childInterface;
    }

    public void addChildInterface2(ChildRecyclerView childInterface) {
        childThree = childInterface;
    }

    public void addChildInterface3(ChildRecyclerView childInterface) {
        childFour = childInterface;
    }

    /**
     * The active child and childIndex are kept; only the siblings are dropped.
     */
    public void clearChildInterface() {
        childInterfaces.clear();
        childTwo = null;
        childThree = null;
        childFour = null;
    }

    public interface ChildInterface{

        void scroll(int dx, int dy);

        /**
         * is view scroll to top
         * @return true if view at top
         */
        boolean isScrollTop();

        void toTop();

        /**
         * run child fling
         * @param velocityX x
         * @param velocityY y
         */
        void runFling(int velocityX, int velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A new touch cancels any pending handoff and stops the parent's own fling, so the finger
        // takes over at once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            flingVelocity = 0;
            stopScroll();
        }
        // Down, up and cancel all clear the stored Y, so the next move starts a fresh delta
        // instead of jumping from the last gesture's position.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            lastTouchY = 0f;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean flung = super.fling(velocityX, velocityY);

        // Only a fling the parent actually started with positive velocityY, toward the content's
        // end, is kept for handoff; isStartFling tells the scroll listener to restart totalDy.
        if (flung) {
            if (velocityY > 0) {
                isStartFling = true;
                flingVelocity = velocityY;
            } else {
                flingVelocity = 0;
            }
        } else {
            flingVelocity = 0;
        }

        return flung;
    }

    public void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {

            @Override
            public boolean canScrollVertically() {
                // Holds the parent still while the active child is scrolled away from its top,
                // unless canScroll is set.
                return childOne == null || childOne.isScrollTop() || canScroll;
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }

            @Override
            public void onLayoutChildren(Recycler recycler, State state) {
                super.onLayoutChildren(recycler, state);
            }

            @Override
            public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
                return super.scrollVerticallyBy(dy, recycler, state);
            }

            @Override
            public void addDisappearingView(View child) {
                super.addDisappearingView(child);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        flingCalculator = new FlingCalculator(context);
        // The velocity needed to travel four screen heights.
        maxFlingY = flingCalculator.getVelocityByDistance(ScreenUtil2.getScreenHeight()*4);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle is when the fling's travel is final, so the leftover can be
                // computed.
                if (newState == SCROLL_STATE_IDLE) {
                    settleFling();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isStartFling) {
                    totalDy = 0;
                    isStartFling = false;
                }
                totalDy += dy;
            }
        });
    }

    public void setCanScroll(boolean can) {
        canScroll = can;
    }

    public boolean isScrollEnd() {
        // canScrollVertically(1) is false once the content's last pixel is shown.
        return !canScrollVertically(1);
    }

    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The first event of a gesture seeds the stored Y with its own position, so its delta is
        // 0.
        if (lastTouchY == 0) {
            lastTouchY = e.getY();
        }

        if (isScrollEnd()) {
            // The delta is the previous Y minus the current Y. A finger moving up by 30 px gives
            // dy 30, which scrolls the child's content forward by 30.
            int dy = (int) (lastTouchY - e.getY());
            Log.d("east", "onTouchEvent: mChildRv");
            if (childOne != null) {
                childOne.scroll(0, dy);
            }
            setCanScroll(false);
        } else {
            // The following check always passes right after this set, so the siblings return to
            // their top and canScroll ends false on both branches.
            setCanScroll(true);
            if (canScroll) {
                scrollOtherRv();
                setCanScroll(false);
            }
        }

        // Stores this Y as the baseline for the next event's delta.
        lastTouchY = e.getY();
        return super.onTouchEvent(e);
    }

    public void scroll(int dx, int dy) {
        scrollBy(dx, dy);
    }

    public void scrollOtherRv() {
        // Index 0 resets childThree and childFour, 1 resets childTwo and childFour, and 2 resets
        // childTwo and childThree. The chosen pair must be registered.
        switch (childIndex) {
            case 0:
                childThree.toTop();
                childFour.toTop();
                break;
            case 1:
                childTwo.toTop();
                childFour.toTop();
                break;
            case 2:
                childTwo.toTop();
                childThree.toTop();
                break;
        }
    }

    /**
     * Makes this child the target of forwarded scrolls and flings, and records which sibling slot
     * it occupies.
     */
    public void setChildInterface(ChildRecyclerView childInterface, int index) {
        childOne = childInterface;
        childIndex = index;
    }
}
