/*
 * Draws a horizontal strip of time-and-state tabs that follows a ViewPager: each tab is one fifth
 * of the screen wide, two empty slots pad each end, and paging scrolls the parent scroll view so
 * the current tab sits in the middle slot. attachedToViewPager must run after the pager has its
 * adapter, because the adapter's count sets the measured width, and setDatas supplies the texts
 * drawn per tab. Tapping a tab moves the pager and notifies the listener. The view must sit
 * directly inside a QuickBuyHorizontalScrollView, which it scrolls.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.entity.QuickBuyTabItem;

import java.util.List;

public class QuickBuyTabView extends View implements ViewPager.OnPageChangeListener {

    private static final String TAG = QuickBuyTabView.class.getSimpleName();
    private ViewPager viewPager;
    private Paint paint;
    /**
     * One fifth of the screen width in pixels; tab positions, scroll offsets and the measured
     * width are all derived from it, and it is 0 when no window manager is available.
     */
    private int itemWidth;

    private int scrollOffset;
    private Path path;

    /**
     * Index of the tab drawn in white; the others use translucent white.
     */
    private int selectedPosition;
    private Paint backgroundPaint;
    private Paint timePaint;

    private PagerAdapter adapter;
    private List<QuickBuyTabItem> datas;

    private OnItemClickListener onItemClickListener;
    private QuickBuyHorizontalScrollView scrollView;
    private Paint statePaint;

    public QuickBuyTabView(Context context) {
        this(context, null);
    }

    public QuickBuyTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickBuyTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        itemWidth = getScreenWidth(context) / 5;
        // 构建一个路径
        path = new Path();
        // 构建背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 构建时间画笔
        timePaint = new Paint();
        timePaint.setAntiAlias(true);
        timePaint.setDither(true);
        // 0x70FFFFFF is white with alpha 0x70, the colour of unselected tabs.
        timePaint.setColor(0x70FFFFFF);

        statePaint = new Paint();
        statePaint.setAntiAlias(true);
        statePaint.setDither(true);
        statePaint.setColor(0x70FFFFFF);

    }

    private void drawTimeText(Canvas canvas, float drawSx, float drawSy, String time, int position) {
        // The offset -(ascent+descent)/2 centres the glyphs on the target y; metrics and width are
        // read before setTextSize below, so they use the size the paint kept from its previous
        // call.
        Paint.FontMetrics fontMetrics = timePaint.getFontMetrics();
        float baseline = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        float timeSx = drawSx - timePaint.measureText(time) / 2;
        // Time text centres 8 dp above the tab's middle line; state text, in drawStateText,
        // centres 10 dp below it.
        float timeSy = drawSy - dpToPx(8) + baseline;
        timePaint.setTextSize(spToPx(18));
        if (position == selectedPosition) {
            timePaint.setColor(Color.WHITE);
        }else{
            timePaint.setColor(0x70FFFFFF);
        }
        canvas.drawText(time, timeSx, timeSy, timePaint);
    }

    private void drawStateText(Canvas canvas, float drawSx, float drawSy, String state, int position) {
        Paint.FontMetrics fontMetrics = statePaint.getFontMetrics();
        float baseline = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        float stateSx = drawSx - statePaint.measureText(state) / 2;
        float stateSy = drawSy + dpToPx(10) + baseline;
        statePaint.setTextSize(spToPx(10));
        if (position == selectedPosition) {
            statePaint.setColor(Color.WHITE);
        }else{
            statePaint.setColor(0x70FFFFFF);
        }
        canvas.drawText(state, stateSx, stateSy, statePaint);
    }

    private int measureDimension(int size) {
        int mode = MeasureSpec.getMode(size);
        int result = MeasureSpec.getSize(size);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = MeasureSpec.getSize(size);
                break;
            case MeasureSpec.AT_MOST:
                // Without an exact height the view takes 270 pixels, or less if the AT_MOST limit
                // is smaller.
                result = Math.min(270, MeasureSpec.getSize(size));
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 270;

                break;
        }
        return result;
    }

    private int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.625 is
        // 26.25, plus 0.5 gives 26.
        return (int) (dp * scale + 0.5f);
    }

    private int spToPx(float sp) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm == null) {
            // Without a window manager the width is 0, which makes itemWidth and the measured
            // width 0.
            return 0;
        } else {
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
    }

    public void attachedToViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The adapter is captured now, so one set on the pager later is not seen; requestLayout
        // makes onMeasure recompute the width from its count.
        this.adapter = viewPager.getAdapter();
        viewPager.addOnPageChangeListener(this);
        requestLayout();
    }

    public List<QuickBuyTabItem> getDatas() {
        return datas;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent must be a QuickBuyHorizontalScrollView, or this cast throws; onPageScrolled
        // scrolls it.
        scrollView = ((QuickBuyHorizontalScrollView) getParent());
        scrollView.setSmoothScrollingEnabled(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int width = getWidth() - paddingLeft - paddingRight;
        // The bottom 8 dp is left out of the drawing height, so tab texts centre in the area above
        // it.
        int height = getHeight() - paddingTop - paddingBottom - dpToPx(8);
        // Fully transparent fill (alpha 0), so the strip shows whatever lies behind it.
        backgroundPaint.setColor(0x00FFFFFF);
        canvas.drawRect(0, 0, width, height, backgroundPaint);

        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            String state;
            String time;
            QuickBuyTabItem item = datas.get(i);
            time = item.getTime();
            state = item.getState();
            // Tab i occupies slot i + 2, after the two padding slots; its centre x is that slot's
            // left edge plus half a width, so 216-px slots put tab 0 at 540.
            drawTimeText(canvas, (i + 2) * itemWidth + itemWidth / 2, height / 2, time, i);
            drawStateText(canvas, (i + 2) * itemWidth + itemWidth / 2, height / 2, state, i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算控件尺寸，前后各留两个条目的宽度
        int count = 0;
        if (adapter != null) {
            // Four extra slots pad two tabs on each side: 6 pages with 216-px slots give 10 × 216
            // = 2160 px. With no adapter the width is 0.
            count += adapter.getCount() + 4;
        }
        setMeasuredDimension(itemWidth * count, measureDimension(heightMeasureSpec));
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 while swiping toward the next page, so the scroll glides
        // between tabs. Subtracting two slots puts the current tab in the middle of five: for
        // 216-px slots and page 3 at rest, scroll x is 1080 − 432 = 648, and tab 3 spans 1080 to
        // 1296, the centre slot of 648 to 1728.
        scrollOffset = (int) (itemWidth * (position + 2) + itemWidth * positionOffset);
        scrollView.smoothScrollTo(scrollOffset - itemWidth * 2, 0);

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only the index changes here; the invalidate in onPageScrolled repaints with the new
        // colours.
        selectedPosition = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view so that ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            float x = event.getX();
            // Taps in the two leading padding slots or past the last tab go to the default
            // handling; datas must be set by now, since its size is read here.
            if (x <= itemWidth * 2 || x >= (datas.size() + 2) * itemWidth) {
                return super.onTouchEvent(event);
            }
            // The slot index minus the two padding slots gives the tab index: at 216-px slots, x =
            // 700 is slot 3, so page 1 is selected.
            int i = (int) (x / itemWidth);
            viewPager.setCurrentItem(i - 2);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i - 2);
            }
            return true;
        }
        return true;
    }

    public void setDatas(List<QuickBuyTabItem> datas, int selectedPosition) {
        this.datas = datas;
        // The width is not re-measured here; it still follows the adapter count taken in
        // attachedToViewPager.
        this.selectedPosition = selectedPosition;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
