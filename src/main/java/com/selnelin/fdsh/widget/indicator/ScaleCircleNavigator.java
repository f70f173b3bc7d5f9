/*
 * Draws one dot per page in a centred row and drives it from a MagicIndicator's page callbacks.
 * fractions holds how selected each dot is: onPageScrolled splits it between the page being left
 * and the next, onPageSelected gives it to one dot, and onDraw turns each value into a colour
 * between the two colours and a radius between minRadius and maxRadius. notifyDataSetChanged
 * rebuilds fractions for circleCount and must run after the count changes, as setCircleCount and
 * attaching do. Taps are matched to the nearest dot by x.
 */
package com.selnelin.fdsh.widget.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots for a MagicIndicator, one per page: the dot of the current page is large and in
 * the selected colour, the others small and in the normal colour, and both change smoothly while
 * the pager is swiped. A tap on a dot is reported to the {@link OnCircleClickListener}.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int circleCount;
    private int normalCircleColor = 0xFFCCCCCC;
    private int selectedCircleColor = 0xFFFF2B44;
    private int maxRadius;
    private int minRadius;
    private int circleSpacing;
    /** How far each dot is selected, 0 to 1. */
    private float[] fractions = new float[0];
    private int currentIndex;
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Default sizes are truncated to px: at density 2.75, 4 dp is 11 px and 3 dp is 8 px.
        maxRadius = (int) (4 * density);
        minRadius = (int) (3 * density);
        circleSpacing = (int) (8 * density);
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        notifyDataSetChanged();
    }

    public int getNormalCircleColor() {
        return normalCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public int getSelectedCircleColor() {
        return selectedCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public int getMaxRadius() {
        return maxRadius;
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        // Row and view size depend on maxRadius and spacing, so these request a new layout;
        // minRadius and the colours need only a redraw.
        requestLayout();
    }

    public int getMinRadius() {
        return minRadius;
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        invalidate();
    }

    public int getCircleSpacing() {
        return circleSpacing;
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        requestLayout();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.circleClickListener = listener;
        // Clickable only while a listener is set.
        setClickable(listener != null);
    }

    private float rowWidth() {
        // Example: 3 dots, maxRadius 8, spacing 16 gives 48 + 32 = 80 px.
        return circleCount * maxRadius * 2f + Math.max(0, circleCount - 1) * circleSpacing;
    }

    private float circleX(int index) {
        // Centres the row in the view width: in a 200 px view the row above starts at 60, putting
        // the dots at x 68, 100 and 132.
        float left = (getWidth() - rowWidth()) / 2;
        return left + maxRadius + index * (maxRadius * 2f + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) rowWidth() + getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // Bounded by both, as fractions is reallocated only in notifyDataSetChanged.
        for (int i = 0; i < circleCount && i < fractions.length; i++) {
            float f = fractions[i];
            // f of 0 gives the normal colour and minRadius, 1 the selected colour and maxRadius.
            paint.setColor((Integer) argbEvaluator.evaluate(f, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(circleX(i), cy, minRadius + (maxRadius - minRadius) * f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = -1;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < circleCount; i++) {
                float d = Math.abs(event.getX() - circleX(i));
                if (d < best) {
                    best = d;
                    nearest = i;
                }
            }
            // Only x is compared; a tap counts when it lies within half the spacing past a dot's
            // largest radius, e.g. 8 + 16/2 = 16 px with the sizes above.
            if (nearest >= 0 && best <= maxRadius + circleSpacing / 2f) {
                circleClickListener.onClick(nearest);
            }
            return true;
        }
        // Returning true with a listener set also consumes ACTION_DOWN, which the view must do to
        // receive the ACTION_UP handled above.
        return circleClickListener != null || super.onTouchEvent(event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (circleCount == 0) {
            return;
        }
        java.util.Arrays.fill(fractions, 0f);
        if (position >= 0 && position < circleCount) {
            // Example: position 1 with offset 0.3 leaves dot 1 at 0.7 and dot 2 at 0.3.
            fractions[position] = 1 - positionOffset;
        }
        if (position + 1 < circleCount) {
            fractions[position + 1] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        java.util.Arrays.fill(fractions, 0f);
        if (position >= 0 && position < circleCount) {
            fractions[position] = 1f;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // A new zeroed array sized to circleCount; currentIndex falls back to 0 if the count
        // shrank below it.
        fractions = new float[circleCount];
        if (currentIndex >= circleCount) {
            currentIndex = 0;
        }
        if (circleCount > 0) {
            fractions[currentIndex] = 1f;
        }
        requestLayout();
        invalidate();
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
