// Stand-in for Triver's tiny-canvas CanvasHandle: names one canvas by session id and canvas id.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class CanvasHandle {
    public String sessionId;
    public String canvasId;

    public CanvasHandle(String sessionId, String canvasId) {
        this.sessionId = sessionId;
        this.canvasId = canvasId;
    }
}
