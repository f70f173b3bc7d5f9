// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): progress in percent, buffered percent,
// position and duration in ms, reported while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
