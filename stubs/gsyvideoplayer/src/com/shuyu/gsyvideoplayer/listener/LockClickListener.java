// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told when the fullscreen lock button is
// toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
