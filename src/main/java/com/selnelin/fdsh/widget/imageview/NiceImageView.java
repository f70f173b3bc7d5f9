/*
 * Clips the image to a rounded rectangle with one radius per corner and can stroke a border along
 * the same shape. Radii are kept in px in a four-value array; buildPath turns them into the eight
 * x/y values that Path.addRoundRect takes. onDraw clips the image to that path, then strokes the
 * border on a path inset by half the stroke width. Every setter converts dp to px and calls
 * invalidate so the next draw uses the new value.
 */
package com.selnelin.fdsh.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners (each corner on its own) and an optional border. The
 * setters take dp; in XML the framework attribute android:radius sets all four corners.
 */
public class NiceImageView extends AppCompatImageView {
    /** Top-left, top-right, bottom-right, bottom-left radius, in px. */
    private final float[] radii = new float[4];
    private float borderWidth;
    private int borderColor = Color.WHITE;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param defaultRadiusDp the corner radius used when the layout gives no android:radius
     */
    protected NiceImageView(Context context, @Nullable AttributeSet attrs, int defaultRadiusDp) {
        super(context, attrs);
        // The layout's android:radius, read as px, replaces the default for all four corners.
        float radius = dp(defaultRadiusDp);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
            radius = a.getDimension(0, radius);
            a.recycle();
        }
        java.util.Arrays.fill(radii, radius);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float value) {
        // Example: 4 dp at density 3 gives 12 px.
        return value * getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(int dp) {
        java.util.Arrays.fill(radii, dp(dp));
        invalidate();
    }

    public void setCornerTopLeftRadius(int dp) {
        radii[0] = dp(dp);
        invalidate();
    }

    public void setCornerTopRightRadius(int dp) {
        radii[1] = dp(dp);
        invalidate();
    }

    public void setCornerBottomRightRadius(int dp) {
        radii[2] = dp(dp);
        invalidate();
    }

    public void setCornerBottomLeftRadius(int dp) {
        radii[3] = dp(dp);
        invalidate();
    }

    public void setBorderWidth(int dp) {
        borderWidth = dp(dp);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    private void buildPath(float inset) {
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        path.reset();
        // Each corner gets the same x and y radius, so corners are circular arcs.
        path.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no radius and no border the plain image is drawn without clipping.
        boolean rounded = radii[0] > 0 || radii[1] > 0 || radii[2] > 0 || radii[3] > 0;
        if (!rounded && borderWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        buildPath(0);
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring before the border keeps the clip off the stroke.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // view: a 4 px border is drawn with inset 2 and covers 0 to 4 px.
            buildPath(borderWidth / 2);
            canvas.drawPath(path, borderPaint);
        }
    }
}
