// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): an activity built around one player,
// under the short names the app overrides and calls: D0() gives the player, C0() the option
// builder, B0() whether the screen may turn with playback, A0() is told of fullscreen clicks,
// H0() sets up the player and i is its OrientationUtils; p0 = onEnterFullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity
        implements VideoAllCallBack {
    protected boolean isPlay;
    protected OrientationUtils i;

    public abstract T D0();

    public abstract GSYVideoOptionBuilder C0();

    public abstract boolean B0();

    public abstract void A0();

    /** Sets up the player for this screen: turning and the fullscreen button. */
    public void H0() {
        i = new OrientationUtils(this, D0());
        i.setEnable(false);
        if (D0().getFullscreenButton() != null) {
            D0().getFullscreenButton().setOnClickListener(v -> {
                showFull();
                A0();
            });
        }
    }

    public void showFull() {
        if (i.getIsLand() != 1) {
            i.resolveByClick();
        }
        D0().startWindowFullscreen(this, true, true);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        if (i != null) {
            i.setEnable(B0() && !D0().isAutoFullWithSize());
        }
        isPlay = true;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        p0(url, objects);
    }

    public void p0(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (i != null) {
            i.backToProtVideo();
        }
    }

    @Override
    public void onBackPressed() {
        if (i != null) {
            i.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        D0().getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        D0().getCurrentPlayer().onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            D0().getCurrentPlayer().release();
        }
        if (i != null) {
            i.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay) {
            D0().onConfigurationChanged(this, newConfig, i, true, true);
        }
    }
}
