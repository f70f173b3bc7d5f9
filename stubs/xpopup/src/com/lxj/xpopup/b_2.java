// Stand-in for com.lxj.xpopup: b_2 is the shrunk name of XPopup, b_3 of its Builder.
package com.lxj.xpopup;

import android.content.Context;

public class b_2 extends XPopup {

    public static class b_3 extends XPopup.Builder {
        public b_3(Context context) {
            super(context);
        }
    }
}
