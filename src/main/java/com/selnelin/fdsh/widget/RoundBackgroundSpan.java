/*
 * Replaces its characters with the same text drawn over a rounded rectangle. getSize reports the
 * text width plus a quarter of the text size as padding on each side, and draw uses that same
 * padding, so the measured and drawn widths agree.
 */
package com.selnelin.fdsh.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text in textColor on a rounded block of bgColor.
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    private static float padding(Paint paint) {
        return paint.getTextSize() / 4;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end) + padding(paint) * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and restored
        // at the end.
        int oldColor = paint.getColor();
        float pad = padding(paint);
        float width = paint.measureText(text, start, end) + pad * 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, pad, pad, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + pad, y, paint);
        paint.setColor(oldColor);
    }
}
