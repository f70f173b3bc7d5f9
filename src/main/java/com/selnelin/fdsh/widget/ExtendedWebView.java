package com.selnelin.fdsh.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView inside a swiping parent: a touch on the page keeps the parent from taking the
 * gesture until the page has scrolled to its left or right edge. Each change is also reported
 * to the {@link OnRequestDisallowListener}.
 */
public class ExtendedWebView extends WebView {
    private OnRequestDisallowListener onRequestDisallowListener;

    public ExtendedWebView(Context context) {
        super(context);
    }

    public void setOnRequestDisallowListener(OnRequestDisallowListener listener) {
        this.onRequestDisallowListener = listener;
    }

    private void disallowParent(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
        if (onRequestDisallowListener != null) {
            onRequestDisallowListener.onRequestDisallow(disallow);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            disallowParent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (clampedX) {
            disallowParent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public interface OnRequestDisallowListener {
        void onRequestDisallow(boolean disallow);
    }
}
