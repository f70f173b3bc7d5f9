/*
 * A plain View that holds a CanvasObject and a frame-available callback tied to an external
 * surface's lifetime. onSurfaceAvailable stores the callback, onSurfaceDestroyed clears it, and
 * the size-change hook only logs. notifyFrameUpdate fires the callback with 0 only while a surface
 * is live.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.canvas.CanvasObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLogger;

@Keep
public class ExternalSurfaceCanvasView extends View {

    /**
     * Non-null only between onSurfaceAvailable and onSurfaceDestroyed.
     */
    public ValueCallback<Integer> onFrameAvailableCallback;

    public CanvasObject canvasObject;

    public ExternalSurfaceCanvasView(Context context) {
        this(context, null);
    }

    public ExternalSurfaceCanvasView(Context context, AttributeSet messageForRenderThread) {
        super(context, messageForRenderThread);
        onViewInit();
    }

    private void onViewInit() {
        // nothing to do.
    }

    /**
     * The surface and size arguments are only logged or ignored. Only the callback is kept,
     * replacing any earlier one.
     */
    public void onSurfaceAvailable(Surface surface, int surfaceWidth, int surfaceHeight, ValueCallback<Integer> frameAvailableCallback) {
        CanvasLogger.log(String.format("onSurfaceAvailable called %s", this));
        this.onFrameAvailableCallback = frameAvailableCallback;
    }

    public void onSurfaceSizeChanged(Surface surface, int surfaceWidth, int surfaceHeight) {
        CanvasLogger.log(String.format("onSurfaceSizeChanged called %s, surface=%s w=%d,h=%d", this, surface, surfaceWidth, surfaceHeight));
    }

    public void onSurfaceDestroyed(Surface surface) {
        CanvasLogger.log(String.format("onSurfaceAvailable called %s", this));
        this.onFrameAvailableCallback = null;
    }

    public CanvasObject getCanvasObject() {
        return canvasObject;
    }

    public void setCanvasObject(CanvasObject canvasObject) {
        this.canvasObject = canvasObject;
    }

    private void notifyFrameUpdate() {
        // The null check makes frame notifications after surface destruction do nothing.
        if (onFrameAvailableCallback != null) {
            onFrameAvailableCallback.onReceiveValue(0);
        }
    }

}
