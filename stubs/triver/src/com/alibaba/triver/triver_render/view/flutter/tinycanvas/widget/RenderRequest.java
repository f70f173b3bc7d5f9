// Stand-in for Triver's tiny-canvas RenderRequest: one render command for a canvas widget.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

public class RenderRequest {
    private CanvasFeature canvasFeature;

    public void setCanvasFeature(CanvasFeature canvasFeature) {
        this.canvasFeature = canvasFeature;
    }
}
