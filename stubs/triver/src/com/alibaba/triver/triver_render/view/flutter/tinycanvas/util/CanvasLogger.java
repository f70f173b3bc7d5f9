// Stand-in for Triver's tiny-canvas CanvasLogger: records nothing.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.util;

public class CanvasLogger {
    public static void log(String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void logException(String tag, Throwable t) {
    }
}
