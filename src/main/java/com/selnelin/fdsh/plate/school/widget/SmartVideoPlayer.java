/*
 * Extends the GSY standard video player to play a list of courses one at a time, either as video
 * or as audio with a spinning round cover. setNewData stores the list and starts at index 0.
 * playPre and playNext move currentIndex and the inherited mPlayPosition together and restart
 * playback, while setPlayLink picks the audio or video path. The cover animator is created lazily
 * in setCoverImage, then paused, resumed, cancelled or dropped by the start-icon, completion and
 * cancelAnim hooks. It also supplies its own layouts, icons and gesture handling, and can keep a
 * scrolling parent from taking touches.
 */
package com.selnelin.fdsh.plate.school.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.CourseBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SmartVideoPlayer extends StandardGSYVideoPlayer {

    private  CircleImageView coverImage;
    private  ImageView shareButton;

    private  int currentIndex;//当前课程索引
    private  boolean linkScroll=false;//滑动时禁止父控件拦截触摸事件

    private   int mediaType;//音视频
    private  ObjectAnimator coverAnimator;//封面动画

    private   List<CourseBean> courses=new ArrayList<>();//课程内容

    private   static  final  String TAG="SmartVideoPlayer";

    private   long pausedPlayTime;//暂停时的动画播放时间

    public SmartVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmartVideoPlayer(Context context) {
        super(context);
    }

    public SmartVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage=findViewById(R.id.player_iv_cover_image);
        shareButton=findViewById(R.id.video_player_iv_share);

        // The detector is built in a posted runnable, so it replaces the inherited gestureDetector
        // field only after init has finished.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector=new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener(){
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when no seek, volume or
                        // brightness drag is in progress.
                        if (!mChangePosition&&!mChangeVolume&&!mBrightness){
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                });
            }
        });
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.ic_shrink;
    }

    @Override
    public int getLayoutId() {
        // Fullscreen instances inflate the landscape layout; all others use the normal one.
        if (mIfCurrentIsFullscreen)
            return R.layout.layout_video_land;
        return R.layout.layout_video_normal;
    }

    /**
     * 设置播放素材
     */
    public void setPlayLink(CourseBean course,boolean autoPlay){
        // Course type 2 selects audio; any other value is played as video.
        if (course.getCourse()==2){
            playAudio(course,autoPlay);
        }else{
            playVideo(course,autoPlay);
        }
    }

    private  void  playAudio(CourseBean course,boolean autoPlay){
        // onClickUiToggle and hideAllWidget read mediaType 2 to keep the controls showing for
        // audio.
        mediaType=2;

        setCoverImage(course.getImage());
        setViewShowState(coverImage,VISIBLE);

        setViewShowState(mFullscreenButton,GONE);
        setUp(course.getAudio_url(),autoPlay,course.getTitle());
        setViewShowState(shareButton,INVISIBLE);
    }

    private  void  playVideo(CourseBean course,boolean autoPlay){
        mediaType=1;

        if (coverAnimator!=null){
            coverAnimator.cancel();
        }
        setViewShowState(coverImage,GONE);
        setViewShowState(mFullscreenButton,VISIBLE);

        setUp(course.getVideo_url(),autoPlay,course.getTitle());
        startProgressTimer();

        setViewShowState(shareButton,VISIBLE);
    }

    public CourseBean getCurrentBean() {
        // Requires a list from setNewData, because with the initial empty list this throws
        // IndexOutOfBoundsException.
        return courses.get(currentIndex);
    }

    /**
     * 设置封面图
     */
    public void setCoverImage(String url){
        if (coverImage==null){
            return;
        }

        Glide.with(mContext).load(url).into(coverImage);

        // The animator is built once and reused: one full turn every 10 seconds at constant speed,
        // repeating without end. start() restarts it from 0 degrees on each call.
        if (coverAnimator==null){
            coverAnimator=ObjectAnimator.ofFloat(coverImage,"rotation",0.0f,360.0f);
            coverAnimator.setDuration(10*1000);
            coverAnimator.setInterpolator(new LinearInterpolator());
            coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
            coverAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        coverAnimator.start();
    }

    public void setNewData(List<CourseBean>data,boolean autoPlay){
        // Null or empty input is ignored, leaving the previous list and index in place.
        if (data==null||data.isEmpty()){
            return;
        }
        this.courses=data;
        currentIndex=0;
        this.setPlayLink(data.get(0),autoPlay);
    }

    public  boolean playPre(){
        // At the first course this returns false. Otherwise it steps back, resets
        // mSaveChangeViewTIme to 0 and plays the earlier course automatically.
        if (currentIndex>0){
            mPlayPosition--;
            currentIndex--;
            CourseBean course=courses.get(currentIndex);
            mSaveChangeViewTIme=0;
            setPlayLink(course,true);
            startPlayLogic();
            return  true;
        }else{
            return false;
        }
    }

    public  boolean playNext(){
        // With three courses, currentIndex 2 fails the check 2 < 2, so the call returns false and
        // playback stays on the last course.
        if (currentIndex<courses.size()-1){
            mPlayPosition++;
            currentIndex++;
            CourseBean course=courses.get(currentIndex);
            mSaveChangeViewTIme=0;
            setPlayLink(course,true);
            startPlayLogic();
            return  true;
        }
        return false;
    }

    /**
     * 退出全屏时关闭进度、音量和亮度对话框
     */
    @Override
    public void resolveNormalVideoShow(View v, ViewGroup viewGroup, GSYVideoPlayer gsyBaseVideoPlayer) {
        // The player passed in is cast to this class, so it must be a SmartVideoPlayer. Its
        // dialogs are closed before the base class restores the normal view.
        SmartVideoPlayer player=(SmartVideoPlayer) gsyBaseVideoPlayer;
        player.dismissProgressDialog();
        player.dismissVolumeDialog();
        player.dismissBrightnessDialog();
        super.resolveNormalVideoShow(v, viewGroup, gsyBaseVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }

    /**
     * 视频播放按下暂停按钮
     */
    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
        // super has already toggled the state, so PLAYING here means playback just resumed and
        // PAUSE means it just paused.
        if (mCurrentState==CURRENT_STATE_PLAYING){
            if (coverAnimator!=null&&coverAnimator.isPaused()){
                // start() begins again at 0 degrees, so the saved play time is applied afterwards;
                // a pause at 2500 ms resumes the cover at 90 degrees.
                coverAnimator.start();
                coverAnimator.setCurrentPlayTime(pausedPlayTime);
            }
        }else if (mCurrentState==CURRENT_STATE_PAUSE){
            if (coverAnimator!=null&&coverAnimator.isRunning()){
                pausedPlayTime=coverAnimator.getCurrentPlayTime();
                coverAnimator.pause();
            }
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        // For audio the base toggle may hide the controls, so they are shown again.
        if (mediaType==2){
            changeUiToPlayingShow();
        }
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Playback has finished, so the cover stops spinning. cancel keeps the animator for the
        // next setCoverImage.
        if (coverAnimator!=null){
            coverAnimator.cancel();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While linkScroll is on and the player is not fullscreen, the parent is told not to
        // intercept, so drags stay with the player; super still handles the event.
        if (linkScroll&&!isIfCurrentIsFullscreen()){
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void updateStartImage() {
        if (mIfCurrentIsFullscreen){
            if (mStartButton instanceof ImageView){
                ImageView imageView=(ImageView)mStartButton;
                // In fullscreen only the playing state shows the pause image; error and every
                // other state show the play image.
                if (mCurrentState==CURRENT_STATE_PLAYING){
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                }else if (mCurrentState==CURRENT_STATE_ERROR){
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }else{
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        }else{
            super.updateStartImage();
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        if (mediaType==2){
            changeUiToPlayingShow();
        }
    }

    public ImageView getRightBtn(){
        return shareButton;
    }

    public  void  cancelAnim(){
        if (coverAnimator!=null){
            // Clearing the field makes the next setCoverImage build a new animator.
            coverAnimator.cancel();
            coverAnimator=null;
        }
    }
}
