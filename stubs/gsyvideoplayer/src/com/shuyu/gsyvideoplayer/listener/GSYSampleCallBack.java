// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a callback that does nothing by itself.
// g and k, and onVideoEvent and onPlayerAction that another part of the app overrides, are hooks
// nothing reports to.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void g(String url, Object... objects) {
    }

    public void k(String url, Object... objects) {
    }

    public void onVideoEvent(String url, Object... objects) {
    }

    public void onPlayerAction(String url, Object... objects) {
    }
}
