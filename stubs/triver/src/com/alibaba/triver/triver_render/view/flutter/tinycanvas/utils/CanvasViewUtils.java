// Stand-in for Triver's tiny-canvas view helpers used by the touch-event code.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

public class CanvasViewUtils {
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** A view outside any WebView takes its touches directly. */
    public static boolean shouldBindDirectly(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof WebView) return false;
        }
        return true;
    }

    /** The view's own container: its parent, or the view when it has none. */
    public static View findCanvasViewContainer(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : view;
    }
}
