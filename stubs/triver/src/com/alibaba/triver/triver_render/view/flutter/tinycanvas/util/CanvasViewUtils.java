// Stand-in for Triver's tiny-canvas CanvasViewUtils: finds a canvas view's web root and parses render commands.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyAppEnv;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget.RenderRequest;

import java.util.Map;

public class CanvasViewUtils {
    /** The WebView the canvas view is embedded in, or null. */
    public static View findRootView(View view) {
        for (ViewParent p = view == null ? null : view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof WebView) return (View) p;
        }
        return null;
    }

    /** The ancestor of the view that is a direct child of its root view; the view itself without a root. */
    public static View findWrapView(View view) {
        View root = findRootView(view);
        View wrap = view;
        while (root != null && wrap.getParent() != root) {
            wrap = (View) wrap.getParent();
        }
        return wrap;
    }

    public static RenderRequest parseRenderRequest(JSONObject renderCmd, JSONObject params, Map<String, Object> extra, TinyAppEnv env) {
        return new RenderRequest();
    }
}
