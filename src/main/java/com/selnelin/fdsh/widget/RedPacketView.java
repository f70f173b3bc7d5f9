/*
 * Animates twelve falling copies of one bitmap. startRain gives each copy a random horizontal
 * place, a start delay of up to 1.5 s and a speed, notes the start time and shows the view; onDraw
 * works out each copy's height from the elapsed time and keeps asking for frames while any copy is
 * still above the bottom.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;

/**
 * A red packet rain: startRain drops copies of the given picture from the top of the view, each
 * at its own place, delay and speed, until all have fallen out at the bottom.
 */
public class RedPacketView extends View {
    private static final int COUNT = 12;
    private final Random random = new Random();
    private final float[] x = new float[COUNT];
    private final float[] startDelay = new float[COUNT];
    private final float[] speed = new float[COUNT];
    private Bitmap bitmap;
    private long startTime;

    public RedPacketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRain(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        this.bitmap = bitmap;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            // Math.max keeps the range at least 1 px when the view is narrower than the bitmap or
            // not yet laid out.
            x[i] = random.nextFloat() * Math.max(1, getWidth() - bitmap.getWidth());
            startDelay[i] = random.nextFloat() * 1500;
            // Between 200 and 400 dp per second.
            speed[i] = (0.2f + random.nextFloat() * 0.2f) * density;
        }
        startTime = System.currentTimeMillis();
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        boolean falling = false;
        for (int i = 0; i < COUNT; i++) {
            // y starts at minus the bitmap height, so each copy enters from just above the top;
            // before its delay has passed, y is lower still and the copy is not drawn.
            float y = (elapsed - startDelay[i]) * speed[i] - bitmap.getHeight();
            if (y < getHeight()) {
                falling = true;
                if (y > -bitmap.getHeight()) {
                    canvas.drawBitmap(bitmap, x[i], y, null);
                }
            }
        }
        if (falling) {
            postInvalidateOnAnimation();
        } else {
            // Clearing the bitmap once every copy is past the bottom ends the redraw loop, since
            // onDraw then returns at once.
            bitmap = null;
        }
    }
}
