// Stand-in for ShSwitchView (com.sevenheaven.iosswitch): an iOS-style switch. It keeps its on state,
// flips it on a tap while enabled, and tells the listener whenever the state changes.
package com.sevenheaven.iosswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ShSwitchView extends View {
    /**
     * A fixed green here; the library takes its on color from a tint attribute.
     */
    private static final int ON_COLOR = 0xFF4CD864;
    private static final int OFF_COLOR = 0xFFE3E3E3;

    private boolean mOn;
    private OnSwitchStateChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ShSwitchView(Context context) {
        this(context, null);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The toggle rides on the click listener, so a caller's setOnClickListener replaces it;
        // the library toggles from its own touch handling.
        super.setOnClickListener(v -> setOn(!mOn));
    }

    public boolean isOn() {
        return mOn;
    }

    public void setOn(boolean on) {
        setOn(on, false);
    }

    /** No animation here: the switch is drawn in its new state at once. */
    public void setOn(boolean on, boolean animated) {
        if (mOn == on) {
            return;
        }
        mOn = on;
        invalidate();
        if (mListener != null) {
            mListener.onSwitchStateChange(on);
        }
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        mRect.set(left, top, left + w, top + h);
        mPaint.setColor(mOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        float inset = h * 0.06f;
        float radius = h / 2 - inset;
        float cx = mOn ? left + w - inset - radius : left + inset + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, radius, mPaint);
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }
}
