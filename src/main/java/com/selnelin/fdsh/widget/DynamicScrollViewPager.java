/*
 * Adds nothing to ViewPager. Its only constructor takes a context and an attribute set, as layout
 * inflation supplies them.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's page container.
 */
public class DynamicScrollViewPager extends ViewPager {
    public DynamicScrollViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
