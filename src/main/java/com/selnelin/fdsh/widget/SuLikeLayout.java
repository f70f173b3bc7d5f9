/*
 * Keeps a list of flying icons and draws them all each frame. launch adds up to six icons at the
 * given point, each with a random bitmap, angle and speed, and starts an 800 ms animator per icon
 * that writes its progress and redraws; when that animator ends, the icon is removed from the
 * list. onDraw turns each icon's progress into a position under constant gravity and an alpha that
 * falls to zero.
 */
package com.selnelin.fdsh.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sum.slike.BitmapProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The like burst: launch(x, y) throws a handful of icons from the provider up and out from that
 * point; they fly, fall back a little and fade out within a second. Bursts may overlap.
 */
public class SuLikeLayout extends View {
    private static final int ICONS_PER_BURST = 6;
    private final List<Icon> icons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Random random = new Random();
    private BitmapProvider.Provider provider;

    public SuLikeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        if (provider == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < ICONS_PER_BURST; i++) {
            Bitmap bitmap = provider.getRandomBitmap();
            // A null bitmap from the provider skips that icon, so a burst may have fewer than six.
            if (bitmap == null) {
                continue;
            }
            final Icon icon = new Icon();
            icon.bitmap = bitmap;
            icon.x = x;
            icon.y = y;
            // Upwards, spread over 120 degrees, 150 to 300 dp per second.
            double angle = Math.toRadians(-150 + random.nextInt(120));
            float speed = (150 + random.nextInt(150)) * density;
            icon.vx = (float) (Math.cos(angle) * speed);
            icon.vy = (float) (Math.sin(angle) * speed);
            icons.add(icon);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(800);
            animator.addUpdateListener(a -> {
                icon.progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    icons.remove(icon);
                    invalidate();
                }
            });
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gravity = 400 * getResources().getDisplayMetrics().density;
        for (Icon icon : icons) {
            // Progress 0 to 1 maps to 0 to 0.8 s of flight. Example at density 1 with vy −200: at
            // t = 0.8 the icon has risen 160 px and gravity (400 px/s²) has pulled it back 128 px,
            // leaving it 32 px above the start.
            float t = icon.progress * 0.8f;
            float cx = icon.x + icon.vx * t;
            float cy = icon.y + icon.vy * t + gravity * t * t / 2;
            // Alpha drops linearly from 255 to 0 over the animation.
            paint.setAlpha((int) (255 * (1 - icon.progress)));
            canvas.drawBitmap(icon.bitmap, cx - icon.bitmap.getWidth() / 2f, cy - icon.bitmap.getHeight() / 2f, paint);
        }
    }

    private static class Icon {
        Bitmap bitmap;
        float x;
        float y;
        float vx;
        float vy;
        float progress;
    }
}
