// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one media player all player views
// share, handed on to Android's MediaPlayer, and the view it currently reports to.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private MediaPlayer mMediaPlayer;
    private GSYBaseVideoPlayer mListener;
    private boolean mNeedMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
        INSTANCE.releaseMediaPlayer();
    }

    /** Leaves a fullscreen player if one shows in this activity; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromFull(context);
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mMediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /** Starts preparing url; the listener hears of prepared, completion and errors. */
    public void prepare(String url) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Android's MediaPlayer is made here, while the library by default plays through its IJK
        // player manager, with the system and Exo players as options.
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            setNeedMute(mNeedMute);
            if (mListener != null) {
                mListener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mListener != null) {
                mListener.onAutoCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mListener != null) {
                mListener.onError(what, extra);
            }
            return true;
        });
        // Only the buffering percent is passed on, since no info listener is set, so players here
        // never enter the buffering state, which the library enters on MEDIA_INFO_BUFFERING_START.
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mListener != null) {
                mListener.onBufferingUpdate(percent);
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            if (mListener != null) {
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void setDisplay(Surface surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mListener != null) {
            GSYBaseVideoPlayer listener = mListener;
            mListener = null;
            listener.onCompletion();
        }
    }
}
