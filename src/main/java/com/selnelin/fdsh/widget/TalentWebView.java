package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 专门适配当前文章详情的 WebView 滑动冲突问题
 *
 */

public class TalentWebView extends WebView {
    public TalentWebView(Context context) {
        super(context);
    }

    public TalentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TalentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        //当webView横向滑到边界时，让父控件也能处理滑动事件
        if (clampedX) {
            requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //让webView在被点击的时候不让父控件处理事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down event is still passed on to super here. From then on, the
            // parent cannot intercept until a horizontal edge is reached.
            requestDisallowInterceptTouchEvent(true);
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
