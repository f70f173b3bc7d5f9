// Stand-in for Triver's TinyCanvasWidget: creates a plain view and renders nothing.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

import android.content.Context;
import android.view.View;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.JsChannel;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyAppEnv;

/**
 * Creates a blank View and ignores enabling, channels, rendering and pausing; isActive holds from
 * createView until destroy.
 */
public class TinyCanvasWidget {
    private final Context context;
    private View view;
    private boolean destroyed;

    public TinyCanvasWidget(Context context) {
        this.context = context;
    }

    public void setEnabled(boolean enabled) {
    }

    public void setJsChannel(JsChannel jsChannel) {
    }

    public View createView(int preferredWidth, int preferredHeight, TinyAppEnv env) {
        view = new View(context);
        return view;
    }

    public void render(RenderRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public boolean isActive() {
        return view != null && !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        view = null;
    }
}
