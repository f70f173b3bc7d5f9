package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A count-down text view; it counts like {@link CountDownDayTextView}.
 */
public class CountDownTextView extends CountDownDayTextView {
    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down the given milliseconds, in whole seconds. */
    public void setTimeAndStart(long millis) {
        startCountDown(millis / 1000);
    }
}
