/*
 * Full-screen playlist activity. onCreate inflates the layout, sets up a list player with a fixed
 * five-entry playlist starting at the first entry, and then starts playback. The base
 * GSYBaseActivityDetail reaches the player through getGSYVideoPlayer and gets player callbacks
 * from this activity. If the launching intent sets TRANSITION_EXTRA, playback waits for the
 * shared-element enter transition to end; otherwise it starts at once. The next button advances
 * whichever player is current to the following entry.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

public class ListVideoActivity extends GSYBaseActivityDetail<ListGSYVideoPlayer> {

    public static final String SHARED_IMAGE_TRANSITION = "IMG_TRANSITION";

    public static final String TRANSITION_EXTRA = "TRANSITION";

    private ListGSYVideoPlayer videoPlayer;
    private View nextButton;
    private Transition enterTransition;

    private boolean transitionEnabled;

    /**
     * Static accessor the transition listener uses to reach this activity's player.
     */
    public static ListGSYVideoPlayer getPlayer(ListVideoActivity activity) {
        return activity.videoPlayer;
    }

    @Override
    public ListGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Returns null; all player options are set directly on the view in onCreate.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);
        setContentView(R.layout.activity_list_player);

        videoPlayer = findViewById(R.id.list_video_player);
        nextButton = findViewById(R.id.next);

        // Defaults to false, so without the extra playback starts straight away.
        transitionEnabled = getIntent().getBooleanExtra(TRANSITION_EXTRA, false);

        initVideo();

        List<GSYVideoModel> videoList = new ArrayList<>();
        videoList.add(new GSYVideoModel("https://img.tukuppt.com/video_show/2269348/00/02/39/5b5dd37c72cce.mp4", "标题1"));
        videoList.add(new GSYVideoModel("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4", "标题2"));
        videoList.add(new GSYVideoModel("https://img.tukuppt.com/video_show/3535055/00/02/29/5b548e2c12ff2.mp4", "标题3"));
        videoList.add(new GSYVideoModel("https://img.tukuppt.com/video_show/2629112/00/02/07/5b50bdd572ea7.mp4", "标题4"));
        videoList.add(new GSYVideoModel("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4", "标题4"));
        // Position 0 makes the first entry the one that plays first.
        videoPlayer.setUp(videoList, true, 0);

//增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_launcher_large);
        videoPlayer.setThumbImageView(imageView);

        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setLockLand(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setVideoAllCallBack(this);
        // While locked, orientationUtils is disabled, and it is enabled again on unlock.
        videoPlayer.setLockClickListener(this::onLockChanged);

        nextButton.setOnClickListener(this::onNextClick);

        startPlayback();
    }

    private boolean setupEnterTransition() {
        // Returns false when the window has no shared-element enter transition, so the caller
        // starts playback itself.
        enterTransition = getWindow().getSharedElementEnterTransition();
        if (enterTransition != null) {
            enterTransition.addListener(new TransitionEndListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    getPlayer(ListVideoActivity.this).startPlayLogic();
                    // The listener removes itself after starting playback, so it fires only once.
                    transition.removeListener(this);
                }
            });
            return true;
        }

        return false;
    }

    /**
     * Prefers the full-window player while one exists, and falls back to the inline player
     * otherwise.
     */
    private GSYVideoPlayer getActivePlayer() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }

        return videoPlayer;
    }

    /**
     * 开始播放
     */
    private void startPlayback() {

        if (transitionEnabled) {

            //开启动画
            postponeEnterTransition();

            ViewCompat.setTransitionName(videoPlayer, SHARED_IMAGE_TRANSITION);
            if (!setupEnterTransition()) {
                videoPlayer.startPlayLogic();
            }

            startPostponedEnterTransition();

        } else {

            videoPlayer.startPlayLogic();

        }
    }

    private void onLockChanged(View view, boolean lock) {
        // orientationUtils is inherited from the base class and may still be null, so the lock
        // toggle only changes rotation once it exists.
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    private void onNextClick(View view) {
        // Uses getCurrentPlayer so that Next acts on whichever player the library reports as
        // current, including a full-window one. The cast requires that player to be a
        // ListGSYVideoPlayer.
        ListGSYVideoPlayer currentPlayer = (ListGSYVideoPlayer) videoPlayer.getCurrentPlayer();
        currentPlayer.playNext();
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }
}
