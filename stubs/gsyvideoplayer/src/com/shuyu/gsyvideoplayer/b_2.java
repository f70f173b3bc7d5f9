// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the short name under which some of the
// app reaches GSYVideoManager.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static GSYVideoManager x() {
        return GSYVideoManager.instance();
    }

    public static void C() {
        GSYVideoManager.releaseAllVideos();
    }

    public static boolean v(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }
}
