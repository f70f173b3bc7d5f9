// Stand-in for lib_zxing (com.uuzuche.lib_zxing): the scanner's overlay, a dimmed frame around a
// clear square with green corners.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each invalidate draws the frame once, with no moving scan line and no self-posted redraw,
     * and the attrs are ignored. lib_zxing's view animates a scan line by re-posting its own
     * invalidation.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, height) * 3 / 5;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, top, mPaint);
        canvas.drawRect(0, top, left, top + size, mPaint);
        canvas.drawRect(left + size, top, width, top + size, mPaint);
        canvas.drawRect(0, top + size, width, height, mPaint);
        mPaint.setColor(0xFF00C853);
        int corner = size / 8;
        int thick = Math.max(4, size / 60);
        canvas.drawRect(left, top, left + corner, top + thick, mPaint);
        canvas.drawRect(left, top, left + thick, top + corner, mPaint);
        canvas.drawRect(left + size - corner, top, left + size, top + thick, mPaint);
        canvas.drawRect(left + size - thick, top, left + size, top + corner, mPaint);
        canvas.drawRect(left, top + size - thick, left + corner, top + size, mPaint);
        canvas.drawRect(left, top + size - corner, left + thick, top + size, mPaint);
        canvas.drawRect(left + size - corner, top + size - thick, left + size, top + size, mPaint);
        canvas.drawRect(left + size - thick, top + size - corner, left + size, top + size, mPaint);
    }
}
