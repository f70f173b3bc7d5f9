/*
 * Lays visible children out in rows from left to right, starting a new row when the next child
 * plus its margins would pass the inner width. setChildren fills the layout and routes each
 * child's click to the shared tag listener. onMeasure walks the children to size the layout and
 * records the row count and how many visible children sit in the first two rows, which the getters
 * return. onLayout walks them again with the measured sizes to place them, so the counts are
 * current only after a measure pass.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Lays its children out left to right and wraps them onto new lines. After a layout it tells how
 * many lines it used and how many children fit in the first two lines.
 */
public class ZFlowLayout extends ViewGroup {
    /**
     * Rows used by the last measure; 0 when no child is visible.
     */
    private int lineCount;
    private int twoLineViewCount;
    private OnTagClickListener onTagClickListener;

    public ZFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getTwoLineViewCount() {
        return twoLineViewCount;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Replaces the children with the given views. A child without a click listener of its own
     * reports its position to the {@link OnTagClickListener}.
     */
    public void setChildren(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // A view can have only one parent, so it is taken out of any earlier one before
            // addView.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (!view.hasOnClickListeners()) {
                final int position = i;
                // The listener field is read at click time, so it may be set before or after
                // setChildren; position is the index in the list passed in, GONE views included.
                view.setOnClickListener(v -> {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position);
                    }
                });
            }
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every child stays on the first row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        int lines = 0;
        int inTwoLines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child opens row one; later ones open a new row when they overflow.
            // Example: inner width 300 and five children 120 wide give rows of 120+120, 120+120
            // and 120, so lines is 3 and inTwoLines is 4.
            if (lines == 0 || (bounded && lineWidth + w > maxWidth)) {
                // Closing a row adds its tallest child to the height; the last row is added after
                // the loop.
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
            if (lines <= 2) {
                inTwoLines++;
            }
        }
        height += lineHeight;
        lineCount = lines;
        twoLineViewCount = inTwoLines;
        // Width is the widest row, so under an AT_MOST spec short rows make the layout narrower
        // than its parent.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The check on x keeps the first child of a row on that row even when it is wider than
            // the row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Each slot is w by h with margins included, so the child is offset by its left and
            // top margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }
}
