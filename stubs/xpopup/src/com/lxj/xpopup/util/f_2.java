// Stand-in for com.lxj.xpopup (not served): f_2 is the shrunk name of XPopupUtils.
package com.lxj.xpopup.util;

import android.content.Context;

public class f_2 {

    public static int B(Context context) {
        return XPopupUtils.B(context);
    }
}
