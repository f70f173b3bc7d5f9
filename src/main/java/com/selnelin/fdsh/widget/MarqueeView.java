/*
 * A one-line notice whose setContent just replaces the shown text; the endless scrolling comes
 * from MarqueeTextView.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A scrolling one-line notice.
 */
public class MarqueeView extends MarqueeTextView {
    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
