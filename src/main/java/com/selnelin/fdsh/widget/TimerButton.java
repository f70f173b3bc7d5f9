/*
 * Counts down from initTime seconds after begin, showing the seconds left while the button stays
 * disabled with a grey background. The two attribute-aware constructors read firstText, timerText
 * and initTime (default 60) and show firstText; the single-argument constructor reads nothing.
 * CountTimer's onFinish shows retryText, or firstText when retryText is null, clears running,
 * restores the pink background and re-enables the button. stop runs that same onFinish at once and
 * then cancels the timer.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.selnelin.fdsh.R;

/**
 * 倒计时类型按钮
 *
 */

public class TimerButton extends AppCompatButton {
    private CountTimer countTimer;
    private int initTime;
    private String retryText;
    private String firstText;
    /**
     * Set by begin and cleared only in CountTimer.onFinish; it keeps begin from starting the
     * countdown twice.
     */
    private boolean running;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerButton);
        firstText = typedArray.getString(R.styleable.TimerButton_firstText);
        retryText = typedArray.getString(R.styleable.TimerButton_timerText);
        initTime = typedArray.getInt(R.styleable.TimerButton_initTime, 60);
        typedArray.recycle();
        resetText();
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimerButton, defStyleAttr, 0);
        firstText = a.getString(R.styleable.TimerButton_firstText);
        retryText = a.getString(R.styleable.TimerButton_timerText);
        initTime = a.getInt(R.styleable.TimerButton_initTime, 60);
        a.recycle();
        resetText();
    }

    private void resetText() {
        setText(firstText);
    }

    public void begin() {
        if (isRunning()) return;
        this.running = true;
        if (countTimer == null) {
            // The timer is built once, so a later setInitTime does not change the length of an
            // existing timer; 60 gives 60 000 ms with a tick every second.
            countTimer = new CountTimer(initTime * 1000, 1000);
        }
        countTimer.start();
        setBackgroundColor(0xffdbdbdb);
        setEnabled(false);
    }

    public int getCurTime() {
        // Returns the configured start value, not the seconds left.
        return initTime;
    }

    public boolean isRunning() {
        return running;
    }

    public TimerButton setFirstText(String firstText) {
        this.firstText = firstText;
        return this;
    }

    public TimerButton setInitTime(int initTime) {
        this.initTime = initTime;
        return this;
    }

    public TimerButton setRetryText(String retryText) {
        this.retryText = retryText;
        return this;
    }

    public void stop() {
        // Before the first begin, countTimer is null and stop changes nothing.
        if (countTimer != null) {
            countTimer.onFinish();
            countTimer.cancel();
            setBackgroundColor(0xfffe2d64);
            setEnabled(true);
        }
    }

    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (retryText == null) {
                setText(firstText);
            } else {
                setText(retryText);
            }
            running = false;
            setBackgroundColor(0xfffe2d64);
            setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59 998 ms left shows 59.
            setText((millisUntilFinished / 1000) + " S后重发");
        }

    }
}
