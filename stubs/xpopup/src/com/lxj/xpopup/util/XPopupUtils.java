// Stand-in for com.lxj.xpopup (not served): the screen sizes the code asks for.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class XPopupUtils {

    /** Width of the area the app draws in. */
    public static int getAppWidth(Context context) {
        Point p = new Point();
        display(context).getSize(p);
        return p.x;
    }

    /** Full display height. */
    public static int getScreenHeight(Context context) {
        Point p = new Point();
        display(context).getRealSize(p);
        return p.y;
    }

    /** Full display width. */
    public static int getScreenWidth(Context context) {
        Point p = new Point();
        display(context).getRealSize(p);
        return p.x;
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
