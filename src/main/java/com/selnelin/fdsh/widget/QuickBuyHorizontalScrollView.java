package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

/**
 * The horizontal scroller that holds a {@link QuickBuyTabView}; the tab view scrolls it to keep
 * the selected tab centred.
 */
public class QuickBuyHorizontalScrollView extends HorizontalScrollView {
    public QuickBuyHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
