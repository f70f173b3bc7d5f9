package com.selnelin.fdsh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.plate.jitter.Constants;
import com.selnelin.fdsh.plate.jitter.IClearEvent;
import com.selnelin.fdsh.plate.jitter.IClearRootView;
import com.selnelin.fdsh.plate.jitter.IPositionCallBack;

/**
 * The root of a video page that can be cleared: a swipe towards the clear side moves the views
 * that the ClearController registered off the screen, a swipe back brings them back. Dragging
 * moves them with the finger; on release they go the rest of the way if the swipe passed a
 * quarter of the page, else they return.
 */
public class RootClearLayout extends FrameLayout implements IClearRootView {
    private final int touchSlop;
    private IClearEvent clearEvent;
    private IPositionCallBack positionCallBack;
    private Constants.Orientation side = Constants.Orientation.RIGHT;
    private boolean cleared;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public RootClearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setIClearEvent(IClearEvent iClearEvent) {
        this.clearEvent = iClearEvent;
    }

    @Override
    public void setClearSide(Constants.Orientation side) {
        this.side = side;
    }

    @Override
    public void setIPositionCallBack(IPositionCallBack iPositionCallBack) {
        this.positionCallBack = iPositionCallBack;
    }

    /**
     * Puts the views at once where the given state has them, without reporting a change.
     */
    public void initStatus(boolean cleared) {
        this.cleared = cleared;
        post(() -> moveTo(cleared ? clearedOffset() : 0));
    }

    private boolean horizontal() {
        return side == Constants.Orientation.LEFT || side == Constants.Orientation.RIGHT;
    }

    /** Signed distance that moves the views fully off the page towards the clear side. */
    private int clearedOffset() {
        int size = horizontal() ? getWidth() : getHeight();
        return side == Constants.Orientation.RIGHT || side == Constants.Orientation.BOTTOM ? size : -size;
    }

    private void moveTo(float offset) {
        if (positionCallBack != null) {
            positionCallBack.updateTranslation(horizontal() ? (int) offset : 0, horizontal() ? 0 : (int) offset);
        }
    }

    private float delta(MotionEvent ev) {
        return horizontal() ? ev.getX() - downX : ev.getY() - downY;
    }

    /** The drag moves towards the side the views must go to from the current state. */
    private boolean towardsTarget(float delta) {
        float target = cleared ? -clearedOffset() : clearedOffset();
        return delta * target > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float along = delta(ev);
                float across = horizontal() ? ev.getY() - downY : ev.getX() - downX;
                if (Math.abs(along) > touchSlop && Math.abs(along) > Math.abs(across) && towardsTarget(along)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float start = cleared ? clearedOffset() : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || onInterceptTouchEvent(ev)) {
                    float offset = start + delta(ev);
                    moveTo(Math.max(Math.min(offset, Math.max(0, clearedOffset())), Math.min(0, clearedOffset())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float d = delta(ev);
                    boolean toggle = towardsTarget(d) && Math.abs(d) > Math.abs(clearedOffset()) / 4f;
                    settle(start + d, toggle != cleared);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void settle(float from, boolean clear) {
        boolean changed = clear != cleared;
        cleared = clear;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, clear ? clearedOffset() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        animator.start();
        if (changed && clearEvent != null) {
            if (clear) {
                clearEvent.onClearStart();
            } else {
                clearEvent.onClearEnd();
            }
        }
    }
}
