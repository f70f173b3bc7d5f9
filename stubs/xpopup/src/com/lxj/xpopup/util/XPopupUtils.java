// Stand-in for com.lxj.xpopup (not served): screen sizes under the shrunk names the code calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class XPopupUtils {

    /** getAppWidth: width of the area the app draws in. */
    public static int B(Context context) {
        Point p = new Point();
        display(context).getSize(p);
        return p.x;
    }

    /** getScreenHeight: full display height. */
    public static int s(Context context) {
        Point p = new Point();
        display(context).getRealSize(p);
        return p.y;
    }

    /** getScreenWidth: full display width (the callers use it as a width). */
    public static int t(Context context) {
        Point p = new Point();
        display(context).getRealSize(p);
        return p.x;
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
