package com.selnelin.fdsh.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * The goods page's count-down clock; it counts like {@link CountDownAlarmClock}, or, after
 * {@link #reset(long)}, down to the end time of the goods' sale.
 */
public class ProdCountDownAlarmClock extends CountDownAlarmClock {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endMillis;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endMillis - System.currentTimeMillis());
            setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    left / 3600000, left / 60000 % 60, left / 1000 % 60));
            if (left > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ProdCountDownAlarmClock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down once a second to endSeconds (Unix time in seconds) and stops at 00:00:00. */
    public void reset(long endSeconds) {
        super.stop();
        endMillis = endSeconds * 1000;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void stop() {
        super.stop();
        handler.removeCallbacks(tick);
    }
}
