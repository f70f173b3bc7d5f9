package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose left drawable stays next to its text, and both are centred together across
 * the view's width.
 */
public class DrawableLeftTextView extends AppCompatTextView {
    public DrawableLeftTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null && getText().length() > 0) {
            float contentWidth = getPaint().measureText(getText().toString())
                    + left.getBounds().width() + getCompoundDrawablePadding();
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            if (space > 0) {
                // Text and drawable are laid out from the left, so shifting the canvas by half the
                // spare width centres them.
                int save = canvas.save();
                canvas.translate(space / 2, 0);
                super.onDraw(canvas);
                canvas.restoreToCount(save);
                return;
            }
        }
        super.onDraw(canvas);
    }
}
