// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a callback that does nothing by itself.
// One part of the app overrides it under short names: r = onPrepared, j = onPlayError,
// T = onEnterFullscreen, l = onQuitFullscreen; g and k, and onVideoEvent and onPlayerAction that
// another part overrides, are hooks nothing reports to.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
        r(url, objects);
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        j(url, objects);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        T(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        l(url, objects);
    }

    public void r(String url, Object... objects) {
    }

    public void j(String url, Object... objects) {
    }

    public void T(String url, Object... objects) {
    }

    public void l(String url, Object... objects) {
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
