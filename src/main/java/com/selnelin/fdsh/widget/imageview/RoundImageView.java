package com.selnelin.fdsh.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * An image view with rounded corners: android:radius from the layout, else 4dp.
 */
public class RoundImageView extends NiceImageView {
    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
