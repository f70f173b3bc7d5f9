/*
 * Plays course videos in a player that can switch between three videos, each with two quality
 * sources. initViews reads whether the screen was opened with a shared-element transition, then
 * calls initPlayer. initPlayer configures the player, wires its back and fullscreen buttons and
 * calls startPlayback. startPlayback either waits for the transition to end or starts playing at
 * once. The orientationUtils helper stays disabled until a video is prepared, and the lock button
 * toggles it afterwards. Pause, resume, back and destroy are passed on to the player so that
 * playback stops and resources are released when the screen closes.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.plate.common.videoplayer.SwitchVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.selnelin.fdsh.plate.common.videoplayer.TransitionEndListener;
import com.selnelin.fdsh.plate.common.videoplayer.SwitchVideoModel;
import com.selnelin.fdsh.plate.common.videoplayer.VideoModel;
import com.selnelin.fdsh.common.ToastUtils;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详细页面(详情动效过渡)
 */

public class CourseMediaDetailActivity2 extends BaseActivity {
    /**
     * Boolean intent extra. When true, the screen is opened through the shared-element transition
     * path.
     */
    public static final String TRANSITION_KEY = "TRANSITION";
    /**
     * Transition name given to the player just before the postponed enter transition is started.
     */
    public static final String IMG_TRANSITION_KEY = "IMG_TRANSITION";

    private static final String TAG = CourseMediaDetailActivity2.class.getSimpleName();
    private String videoUrl1 = "https://img.tukuppt.com/video_show/2269348/00/02/39/5b5dd37c72cce.mp4";
    private String videoUrl2 = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
    private String videoUrl3 = "https://img.tukuppt.com/video_show/3535055/00/02/29/5b548e2c12ff2.mp4";
    private String videoUrl4 = "https://img.tukuppt.com/video_show/2629112/00/02/07/5b50bdd572ea7.mp4";
    private String videoUrl5 = "https://img.tukuppt.com/video_show/2629112/00/02/06/5b501b3ce3376.mp4";
    private String videoUrl6 = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
    private String audioUrl = "http://m10.music.126.net/20200520095614/57069a40faec2606be815cb3a1ad08a4/ymusic/0e5b/0e5d/0009/91433084f3970ec573a17c2a67f37efd.mp3";

    @BindView(R.id.video_player)
    public SwitchVideoPlayer videoPlayer;
    private GSYVideoOptionBuilder detailVideoBuilder;
    private OrientationUtils orientationUtils;

    /**
     * Set to true the first time the player reports onPrepared. Nothing in this class sets it back
     * to false.
     */
    private boolean isPrepared;
    private boolean wasResumed;
    private boolean wasPlaying;
    private boolean fromTransition;
    /**
     * The window's shared-element enter transition, kept by bindSharedElementTransition.
     */
    private Transition sharedEnterTransition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_media_detail2;
    }

    @OnClick({R.id.course_media_detail_tv_group, R.id.course_media_detail_tv_like, R.id.course_media_detail_tv_answer})
    public void onViewClick(View v) {
        if (v.getId() == R.id.course_media_detail_tv_answer) {
            // Only the answer view has behaviour: it moves the player to its next video. Group and
            // like clicks reach this method but do nothing.
            videoPlayer.playNext();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, false);
        // Defaults to false, so a launch without the extra skips the transition path.
        fromTransition = getIntent().getBooleanExtra(TRANSITION_KEY, false);

        initPlayer();
    }

    private void initPlayer() {
        // The first group gets two sources, labelled with the two strings used as names for every
        // group.
        VideoModel videoSource1Source1 = new VideoModel("普通", "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        VideoModel videoSource1Source2 = new VideoModel("清晰", "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f30.mp4");

        List<VideoModel> videoSource1Sources = new ArrayList<>();
        videoSource1Sources.add(videoSource1Source1);
        videoSource1Sources.add(videoSource1Source2);

        List<VideoModel> videoSource2Sources = new ArrayList<>();
        videoSource2Sources.add(new VideoModel("普通", videoUrl1));
        videoSource2Sources.add(new VideoModel("清晰",  videoUrl2));

        List<VideoModel> videoSource3Sources = new ArrayList<>();
        videoSource3Sources.add(new VideoModel("普通", videoUrl3));
        videoSource3Sources.add(new VideoModel("清晰", videoUrl4));

        // Group ids run from 1 to 3. The builder's title and url below both take index 0 of the
        // first group, which matches the title passed to setUp.
        List<SwitchVideoModel> videoGroups = new ArrayList<>();
        videoGroups.add(new SwitchVideoModel(1, "第一个视频", videoSource1Sources));
        videoGroups.add(new SwitchVideoModel(2, "第二个视频", videoSource2Sources));
        videoGroups.add(new SwitchVideoModel(3, "第三个视频", videoSource3Sources));

        // Thumbnail image for the player, cropped to fill its view.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_launcher_large);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // The chain applies its settings to videoPlayer through build at the end. The listeners it
        // sets refer to orientationUtils, which is created just above.
        detailVideoBuilder = new GSYVideoOptionBuilder();
        detailVideoBuilder
                .setThumbImageView(imageView)
                .setBottomProgressBarDrawable(getDrawable(R.drawable.progress_bar_player_small))
                .setBottomShowProgressBarDrawable(getDrawable(R.drawable.progress_bar_player_normal),
                        getDrawable(R.drawable.point_thumb_layer))
                .setVideoTitle(videoGroups.get(0).getTitle())
                .setUrl(videoGroups.get(0).getVideoModels().get(0).getUrl())
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void g(String url, Object... objects) {
                        super.g(url, objects);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        ToastUtils.showInfo("播放失败");
                    }

                    @Override
                    public void k(String url, Object... objects) {
                        super.k(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Records that playback has been prepared, alongside enabling rotation.
                        isPrepared = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    syncOrientationLock(view, lock);
                })
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                })
                .build(videoPlayer);

        // The player's own back and fullscreen buttons are rewired to this activity's handlers.
        videoPlayer.getBackButton().setOnClickListener((v) -> onBackClick(v));

        videoPlayer.getFullscreenButton().setOnClickListener((v) -> onFullscreenClick(v));

        videoPlayer.setUp(videoGroups, true, videoGroups.get(0).getTitle());
        startPlayback();
    }

    private void startPlayback() {
        // The transition path runs only when the caller asked for it and the device is on API 21
        // or later. For example, fromTransition set to true on API 19 takes the else branch and
        // plays at once.
        if (fromTransition && Build.VERSION.SDK_INT >= 21) {
            // Holds the entry animation until startPostponedEnterTransition below, after the
            // transition name and listener are in place.
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION_KEY);
            // If the window has no shared-element enter transition, no listener would start
            // playback later, so it starts here.
            if (!bindSharedElementTransition()) {
                videoPlayer.startPlayLogic();
            }
            startPostponedEnterTransition();
        } else videoPlayer.startPlayLogic();
    }

    /**
     * Returns true after attaching a listener that starts playback when the shared-element enter
     * transition ends. Returns false when there is no such transition, so the caller starts
     * playback itself.
     */
    @TargetApi(21)
    private boolean bindSharedElementTransition() {
        sharedEnterTransition = getWindow().getSharedElementEnterTransition();
        if (sharedEnterTransition != null) {
            sharedEnterTransition.addListener(new TransitionEndListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    // Removing the listener makes it fire once, so any later end of the same
                    // transition does not restart playback.
                    transition.removeListener(this);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * A lock value of true disables the orientation helper, and false enables it.
     */
    private void syncOrientationLock(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The orientation is reset first, even when this back press only leaves fullscreen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // When the player is in window fullscreen, this back press only exits fullscreen and the
        // screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // Callbacks are detached before release, so player events no longer reach this activity
        // while it closes.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();

        // With a transition on API 21 or later, the default back handling is used. Otherwise the
        // screen finishes after 500 ms with a fade.
        if (fromTransition && Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed();
        } else {
            // The Handler posts to the current thread's looper, so finish runs 500 ms after the
            // release above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    /**
     * Forces landscape through orientationUtils, then moves the player into a full-window view.
     * orientationUtils is already set here, because initPlayer creates it before the button is
     * wired.
     */
    private void onFullscreenClick(View v) {
        //直接横屏
        orientationUtils.resolveByClick();

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoPlayer.startWindowFullscreen(this, true, true);
    }

    @Override
    @TargetApi(19)
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
