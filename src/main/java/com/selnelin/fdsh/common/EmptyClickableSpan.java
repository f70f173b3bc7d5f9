/*
 * Clickable span that only forwards taps to an optional callback, and draws with no underline and
 * no link colour.
 */
package com.selnelin.fdsh.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class EmptyClickableSpan extends ClickableSpan {
    private final OnClickListener listener;

    public EmptyClickableSpan(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    /**
     * The callback takes no arguments, so it cannot tell which view was tapped.
     */
    public interface OnClickListener {
        void onClick();
    }
}
