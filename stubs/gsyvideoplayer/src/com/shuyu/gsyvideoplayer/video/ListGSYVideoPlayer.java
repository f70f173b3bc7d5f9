// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a player over a list of videos that moves
// on to the next one when a video ends or playNext() is called.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {
    protected List<GSYVideoModel> mUriList = new ArrayList<>();

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<? extends GSYVideoModel> url, boolean cacheWithPlay, int position) {
        mUriList = new ArrayList<>(url);
        mPlayPosition = position;
        GSYVideoModel model = mUriList.get(position);
        return setUp(model.getUrl(), cacheWithPlay, model.getTitle());
    }

    /** Plays the next video of the list; false at the end. */
    public boolean playNext() {
        if (mPlayPosition < 0 || mPlayPosition >= mUriList.size() - 1) {
            return false;
        }
        mPlayPosition++;
        GSYVideoModel model = mUriList.get(mPlayPosition);
        setUp(model.getUrl(), mCache, model.getTitle());
        startPlayLogic();
        return true;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = super.startWindowFullscreen(context, actionBar, statusBar);
        if (full instanceof ListGSYVideoPlayer) {
            ((ListGSYVideoPlayer) full).mUriList = mUriList;
            ((ListGSYVideoPlayer) full).mPlayPosition = mPlayPosition;
        }
        return full;
    }

    @Override
    public void onAutoCompletion() {
        if (!playNext()) {
            super.onAutoCompletion();
        }
    }
}
