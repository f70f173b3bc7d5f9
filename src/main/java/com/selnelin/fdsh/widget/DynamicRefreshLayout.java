/*
 * Adds no behaviour of its own. It builds a SmartRefreshLayout from the inflation attributes and
 * inherits everything else.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The flash-sale page's refresh layout.
 */
public class DynamicRefreshLayout extends SmartRefreshLayout {
    public DynamicRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
