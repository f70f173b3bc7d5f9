// Stand-in for the mdad task-wall SDK's manager (a_2, shrunk; k = getInstance): it has no tasks, so it shows nothing.
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 k(Context context) {
        return INSTANCE;
    }

    /** The task wall's title. */
    public void C(String title) {
    }

    /** Opens the task wall of the given type. */
    public void u(Activity activity, int type) {
    }
}
