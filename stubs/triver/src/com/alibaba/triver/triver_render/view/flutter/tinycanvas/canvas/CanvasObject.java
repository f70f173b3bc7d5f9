// Stand-in for Triver's tiny-canvas CanvasObject: the native canvas bound to a view; the stand-in has none.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.canvas;

public class CanvasObject {
}
