package com.selnelin.fdsh.widget;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text view that counts down whole seconds. Each second it can show the time left after the
 * first {@link #setBeforeIndex beforeIndex} characters of the normal text, and it hands the time
 * left to its {@link OnCountDownTickListener}, both split into units and as a whole; the last
 * call has 0 seconds left.
 */
public class CountDownDayTextView extends AppCompatTextView {
    private String normalText = "";
    private int beforeIndex = 0;
    private boolean countDownClickable = true;
    private boolean showComplete = false;
    private boolean showFormatTime = true;
    private boolean showSeconds = true;
    private OnCountDownTickListener listener;
    /** SystemClock.elapsedRealtime() at which the count reaches 0, or 0 while idle. */
    private long endRealtime = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTickNow();
        }
    };

    public CountDownDayTextView(Context context) {
        this(context, null);
    }

    public CountDownDayTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownDayTextView setNormalText(String text) {
        normalText = text == null ? "" : text;
        setText(normalText);
        return this;
    }

    /**
     * How many leading characters of the normal text stay in front of the time while counting.
     */
    public CountDownDayTextView setBeforeIndex(int index) {
        beforeIndex = index;
        return this;
    }

    /**
     * Whether the view can be clicked while it counts down; it is clickable again at the end.
     */
    public CountDownDayTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    /**
     * Whether the normal text is shown again when the count reaches 0.
     */
    public CountDownDayTextView setIsShowComplete(boolean show) {
        showComplete = show;
        return this;
    }

    /**
     * Whether the view writes the formatted time into its own text on every tick.
     */
    public CountDownDayTextView setShowFormatTime(boolean show) {
        showFormatTime = show;
        return this;
    }

    /**
     * Whether the formatted time ends with the seconds.
     */
    public CountDownDayTextView setShowSeconds(boolean show) {
        showSeconds = show;
        return this;
    }

    public CountDownDayTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts counting down from the given number of seconds; a value of 0 or less finishes at once.
     */
    public void startCountDown(long seconds) {
        removeCallbacks(tick);
        endRealtime = SystemClock.elapsedRealtime() + Math.max(0, seconds) * 1000;
        setClickable(countDownClickable);
        onTickNow();
    }

    public void stopCountDown() {
        removeCallbacks(tick);
        if (endRealtime != 0) {
            setClickable(true);
        }
        endRealtime = 0;
    }

    private void onTickNow() {
        if (endRealtime == 0) {
            return;
        }
        long leftMillis = Math.max(0, endRealtime - SystemClock.elapsedRealtime());
        // Rounded up, so a start of 10 seconds shows 10 first and reaches 0 ten seconds later.
        long left = (leftMillis + 999) / 1000;
        int second = (int) (left % 60);
        int minute = (int) (left / 60 % 60);
        int hour = (int) (left / 3600 % 24);
        int day = (int) (left / 86400);
        String formatTime = day > 0
                ? String.format(Locale.getDefault(), "%d天%02d:%02d:%02d", day, hour, minute, second)
                : String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        if (!showSeconds) {
            formatTime = formatTime.substring(0, formatTime.length() - 3);
        }
        if (showFormatTime) {
            String prefix = normalText.substring(0, Math.min(Math.max(beforeIndex, 0), normalText.length()));
            setText(prefix + formatTime);
        }
        if (left == 0) {
            endRealtime = 0;
            setClickable(true);
            if (showComplete) {
                setText(normalText);
            }
        } else {
            postDelayed(tick, leftMillis - (left - 1) * 1000);
        }
        if (listener != null) {
            listener.onCountDownTick(second, minute, hour, day);
            listener.onTick(left, formatTime, this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endRealtime != 0) {
            removeCallbacks(tick);
            onTickNow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The end time is kept, so a view that comes back resumes with the right time left.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    /**
     * Shows hours, minutes and seconds as rounded blocks (text colour timeTextColor on
     * timeBgColor), after daySymbol and separated by timeSymbol (":" when empty), both in
     * dayTextColor.
     */
    public static void countDownOnTime(CountDownDayTextView view, String daySymbol, int hour,
                                       int dayTextColor, int timeTextColor, int timeBgColor,
                                       int minute, int second, String timeSymbol) {
        if (view == null) {
            return;
        }
        String separator = TextUtils.isEmpty(timeSymbol) ? ":" : timeSymbol;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(daySymbol)) {
            appendColored(builder, daySymbol, dayTextColor);
        }
        int[] units = {hour, minute, second};
        for (int i = 0; i < units.length; i++) {
            if (i > 0) {
                appendColored(builder, separator, dayTextColor);
            }
            int start = builder.length();
            builder.append(String.format(Locale.getDefault(), "%02d", units[i]));
            builder.setSpan(new RoundBackgroundSpan(timeBgColor, timeTextColor), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    private static void appendColored(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnCountDownTickListener {
        /**
         * Called every second with the time left split into units.
         */
        void onCountDownTick(int second, int minute, int hour, int day);

        /**
         * Called every second, after {@link #onCountDownTick}, with the seconds left (0 on the last
         * call), the formatted time and the view.
         */
        void onTick(long secondsLeft, String formatTime, CountDownDayTextView view);
    }
}
