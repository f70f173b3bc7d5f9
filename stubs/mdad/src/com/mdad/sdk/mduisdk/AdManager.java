// Stand-in for the mdad task-wall SDK's manager: it has no tasks, so it shows nothing.
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The task wall's title. */
    public void setTitle(String title) {
    }

    /** Opens the task wall of the given type. */
    public void openTaskList(Activity activity, int type) {
    }
}
