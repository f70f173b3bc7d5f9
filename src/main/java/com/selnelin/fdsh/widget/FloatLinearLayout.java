package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A floating button at the right edge of the screen: hide() slides it half out to the right and
 * fades it, show() brings it back.
 */
public class FloatLinearLayout extends LinearLayout {
    private boolean hidden;

    public FloatLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        if (hidden) {
            return;
        }
        hidden = true;
        animate().cancel();
        animate().translationX(getWidth() / 2f).alpha(0.5f).setDuration(200).start();
    }

    public void show() {
        if (!hidden) {
            return;
        }
        hidden = false;
        animate().cancel();
        animate().translationX(0).alpha(1f).setDuration(200).start();
    }
}
