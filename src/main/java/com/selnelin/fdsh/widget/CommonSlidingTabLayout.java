/*
 * Adds nothing to SlidingTabLayout; its two-argument constructor only lets layouts inflate it
 * under this class name.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's sliding tab strip (FlycoTabLayout's SlidingTabLayout).
 */
public class CommonSlidingTabLayout extends SlidingTabLayout {
    public CommonSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
