// Stand-in for Triver's tiny-canvas CanvasResource: a resource a canvas session keeps by id.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public interface CanvasResource {
    String getResourceId();
}
