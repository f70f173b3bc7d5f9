/*
 * An EditText limited to six numeric characters that hides its normal text, cursor and background
 * and instead draws six square boxes in a row, with each typed character centred in its box. The
 * highlighted box is the one at the current text length, shown only while the view has focus.
 * getContent returns the typed text or an empty string.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for a 6-digit verification code, drawn as six boxes with one digit in each; the box
 * for the next digit is outlined in red.
 */
public class VerifyEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public VerifyEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The digits typed so far. */
    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits are drawn into the boxes instead of as one line of text.
        float gap = getResources().getDisplayMetrics().density * 8;
        // Each box side is the width left after five 8 dp gaps, divided by six and capped by the
        // height minus the stroke. Example at density 2, width 600, height 100: (600 − 80) / 6 ≈
        // 86.7 against 98 gives 86.7 px boxes, and left = (600 − 520 − 80) / 2 = 0.
        float size = Math.min((getWidth() - gap * (LENGTH - 1)) / LENGTH, getHeight() - boxPaint.getStrokeWidth());
        float left = (getWidth() - size * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            // The box at index text.length() is the next to fill; once six digits are typed no box
            // is red.
            boxPaint.setColor(i == text.length() && isFocused() ? Color.parseColor("#FF2B44") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(box, size / 8, size / 8, boxPaint);
            if (i < text.length()) {
                // Subtracting the mean of ascent and descent puts the glyphs' vertical centre on
                // the box centre.
                canvas.drawText(text, i, i + 1, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
