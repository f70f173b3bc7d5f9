// Stand-in for ByteDance content SDK's feed video events.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }
}
