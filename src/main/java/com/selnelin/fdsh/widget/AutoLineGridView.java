/*
 * A GridView that measures to the full height of its rows rather than to a bounded height.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AutoLineGridView extends GridView {
    public AutoLineGridView(Context context) {
        super(context);
    }

    // Measures with a very large height so that all rows are shown.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right because a MeasureSpec keeps its mode in the top two bits, so a
        // size must fit in the low 30 bits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public AutoLineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
