package com.selnelin.fdsh.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A clock that counts down to the end of the current day. While started it ticks once a second,
 * shows the time left as HH:mm:ss and passes the milliseconds left to its {@link OnTickListener};
 * after midnight it counts down the next day.
 */
public class CountDownAlarmClock extends AppCompatTextView {
    private static final long TICK = 1000;
    private OnTickListener onTickListener;
    // A handler of its own, so the clock also ticks when it is used without being shown.
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = millisToMidnight();
            setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    left / 3600000, left / 60000 % 60, left / 1000 % 60));
            if (onTickListener != null) {
                onTickListener.onTick(left);
            }
            handler.postDelayed(this, TICK);
        }
    };

    public CountDownAlarmClock(Context context) {
        this(context, null);
    }

    public CountDownAlarmClock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private static long millisToMidnight() {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - System.currentTimeMillis();
    }

    public void setOnTickListener(OnTickListener listener) {
        this.onTickListener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }
}
