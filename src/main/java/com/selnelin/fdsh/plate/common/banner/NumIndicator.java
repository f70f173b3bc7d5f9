/*
 * Draws a banner page counter such as "2/5" on a 35 by 20 dp rounded, translucent black box. It
 * reads the page count and current index from the inherited config. With one page or none, drawing
 * stops after the base class draw and measuring keeps the base class size, so no counter appears.
 */
package com.selnelin.fdsh.plate.common.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This 10 dp text size lasts only until the first draw, which sets 12 dp. CENTER alignment
        // makes the x passed to drawText the middle of the text.
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(35);
        height = BannerUtils.dp2px(20);
        radius = BannerUtils.dp2px(10);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With pageSize 0 or 1 the method returns before painting anything of its own.
        int pageSize = config.getIndicatorSize();
        if (pageSize <= 1) return;
        //画背景
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#60000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);
        //画文字
        int position = config.getCurrentPosition() + 1;
        String num = position + "/" + pageSize;
        //计算baseline
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(BannerUtils.dp2px(12));
        // x at half the width centers the text horizontally. The baseline sits at 70% of the
        // height, 14 dp of 20, so the glyphs, which rise above the baseline, land roughly in the
        // middle.
        canvas.drawText(num, width / 2, (float) (height * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pageSize = config.getIndicatorSize();
        if (pageSize <= 1) return;
        // The fixed 35 by 20 dp size applies only when there is more than one page.
        setMeasuredDimension(width, height);
    }
}
