package com.selnelin.fdsh.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.widget.MarqueeTextView;

/**
 * A one-line text that scrolls sideways when it is too long; see {@link MarqueeTextView}.
 */
public class ScrollTextView extends MarqueeTextView {
    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
