// Stand-in for Triver's tiny-canvas CanvasFeature: the options of a canvas.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget;

public class CanvasFeature {
}
