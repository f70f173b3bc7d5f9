package com.selnelin.fdsh.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * A WebView that works around the system WebView crash on Android 5.0-5.1, where inflating a
 * WebView with an AppCompat context fails to find its resources: there it is built on a fresh
 * configuration context.
 */
public class FixWebView extends WebView {
    public FixWebView(Context context) {
        this(context, null);
    }

    public FixWebView(Context context, @Nullable AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
