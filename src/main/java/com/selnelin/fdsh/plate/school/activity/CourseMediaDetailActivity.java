/*
 * Plays one audio or video course at a time and lets the user like it, share its media file, open
 * its questions and switch to another course from a list. Loading goes through
 * CourseDetailViewModel: loadCourse observes loadCourseContent, and onCourseLoaded stores the
 * result in courseViewModel.content, updates the like and answer views and hands the course to the
 * SmartVideoPlayer. That content LiveData is the shared state that the like, question, list,
 * progress and share handlers read and rewrite. init must run before any load because the player
 * callbacks and back handling rely on orientationUtils, and the lifecycle overrides pause, resume
 * and release whichever player is active.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.CourseBean;
import com.selnelin.fdsh.entity.CourseContentBean;
import com.selnelin.fdsh.entity.CourseThumbBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.common.popup.ShareCommonPopup;
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel;
import com.selnelin.fdsh.plate.school.popup.CourseListDialog;
import com.selnelin.fdsh.plate.school.vm.CourseDetailViewModel;
import com.selnelin.fdsh.plate.school.widget.SmartVideoPlayer;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程音视频播放页面
 */
public class CourseMediaDetailActivity extends BaseActivity {

    //转场动画
    public static final String EXTRA_TRANSITION = "TRANSITION";
    public static final String EXTRA_IMG_TRANSITION = "IMG_TRANSITION";
    /**
     * Intent extra holding the course id; initViews requires it, and openQuestion passes the
     * current id to QuestionActivity under the same key.
     */
    public static final String EXTRA_COURSE_ID = "courseId";
    private static final String TAG40 = CourseMediaDetailActivity.class.getSimpleName();
    /**
     * Id of the course on screen; loadCourse overwrites it when another course is picked, so like,
     * question, refresh and learning calls follow the latest choice.
     */
    private String courseId;
    private CourseDetailViewModel courseViewModel;
    private SmartVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * isPlay becomes true on the first onPrepared and is never cleared; it gates releasing the
     * player and reacting to rotation. isPause follows onPause and onResume so rotation is ignored
     * while paused.
     */
    private boolean isPlay, isPause;
    private ImageView likeIcon;
    private TextView likeCountText;
    private TextView answerText;
    /**
     * Created on the first list tap and reused afterwards, with its courses replaced on each later
     * tap.
     */
    private CourseListDialog listDialog;

    /**
     * Receives the platform code chosen in the share popup; downloadAndShare maps that code to a
     * share target after the download.
     */
    private void onShareSelected(int sharePlat) {
        //根据类型下载分享
        downloadAndShare(sharePlat);
    }

    /**
     * Audio and video courses both reload this page with the chosen id. A course 3 opens its HTML
     * page in the browser only when StringUtils.isSpace returns false for the URL. Any other course value is
     * ignored.
     */
    private void onCourseItemClick(CourseContentBean data, int position) {
        // position indexes the list from the content value read when the item is clicked, the same
        // list the dialog was last given.
        CourseBean bean = data.getList().get(position);
        if (bean.getCourse() == 2) {//音频课程
            loadCourse(bean.getId());
        } else if (bean.getCourse() == 1) {//视频课程
            loadCourse(bean.getId());
        } else if (bean.getCourse() == 3) {//图文课程
            // Only a non-blank URL opens the browser; the extras are passed as strings, and course
            // types other than 1, 2 and 3 fall through with no action.
            if (!StringUtils.isSpace(bean.getHtml_url())) {
                Intent intent = new Intent(CourseMediaDetailActivity.this
                        , BrowserActivity.class);
                intent.putExtra("show_bar", "2");
                intent.putExtra("show_share", "0");
                intent.putExtra("url", bean.getHtml_url());
                startActivity(intent);
            }
        }
    }

    /**
     * Re-requests the current course without restarting playback; its result only refreshes the
     * stored content and the like and answer icons, so returning to the page picks up their latest
     * state.
     */
    private void observeCourseStatus() {
        courseViewModel.loadCourseContent(this.courseId).observe(this, this::onCourseStatusChanged);
    }

    /**
     * answer 1 selects the highlighted icon; every other value, including 2, shows the normal
     * icon.
     */
    private void updateAnswerIcon(int answer) {
        Drawable drawableTop = answer == 1 ? ContextCompat.getDrawable(this, R.drawable.ic_answer_selected)
                : ContextCompat.getDrawable(this, R.drawable.ic_answer_normal);
        answerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
    }

    /**
     * Formats the count with NumberFormatUtil.formatLargeNumber before display.
     */
    private void setLikeCount(long like_number_false) {
        likeCountText.setText(NumberFormatUtil.formatLargeNumber(like_number_false));
    }

    /**
     * flag 1 shows the liked icon and any other value the normal one; used for both the loaded
     * is_like value and the toggle result flag.
     */
    private void updateLikeIcon(int flag) {
        int resId = flag == 1 ? R.drawable.ic_like_selected : R.drawable.ic_like_normal;
        likeIcon.setImageResource(resId);
    }

    private void showShareDialog() {
        // The int array is handed to ShareCommonPopup, and the chosen code comes back through
        // onShareSelected.
        ShareCommonPopup popup = new ShareCommonPopup(this, new int[]{1, 3, 4, 5});
        popup.setOnShareClickListener(this::onShareSelected);
        // Neither a touch outside nor the back key dismisses this popup.
        new XPopup.Builder(this)
           .dismissOnTouchOutside(false)
           .dismissOnBackPressed(false)
           .asCustom(popup)
           .show();

    }

    private void showCourseList() {
        // The listener re-reads content at click time, so it uses the list current then rather
        // than the one captured when the dialog was created.
        CourseContentBean data = courseViewModel.content.getValue();
        if (listDialog == null) {
            listDialog = new CourseListDialog(this, data.getList());
            listDialog.setListener(position -> onCourseItemClick(courseViewModel.content.getValue(), position));
            listDialog.show();
        } else {
            listDialog.setCourses(data.getList());
            listDialog.show();
        }
    }

    /**
     * Set on the first successful load; it stops initViews from reloading and makes onStart
     * refresh the course.
     */
    private boolean dataLoaded;

    /**
     * Creates orientationUtils, which the fullscreen button, onPrepared, the lock listener and
     * onBackPressed use, then applies all player options and callbacks to videoPlayer in one build
     * call.
     */
    private void init() {
        // 外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // 初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        new GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1.0f) //调节拖动快慢
            .setCacheWithPlay(false) // 不边播边缓存
            .setIsTouchWigetFull(false)
            .setIsTouchWiget(false)
            .setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onVideoEvent(String url, Object... objects) {
                    super.onVideoEvent(url, objects);
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                    // A playback failure only shows a toast; the page stays open.
                    ToastUtils.showInfo("播放失败");
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    super.onEnterFullscreen(url, objects);
                    LogUtils.debug("***** onEnterFullscreen **** " + objects[0], TAG40);
                    LogUtils.debug("***** onEnterFullscreen **** " + objects[1], TAG40);
                }

                @Override
                public void onPlayerAction(String url, Object... objects) {
                    super.onPlayerAction(url, objects);
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    LogUtils.debug("***** onQuitFullscreen **** " + objects[0], TAG40);
                    LogUtils.debug("***** onQuitFullscreen **** " + objects[1], TAG40);
                    // Leaving fullscreen returns the screen to portrait through orientationUtils.
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    LogUtils.debug("***** onPrepared **** " + objects[0], TAG40);
                    LogUtils.debug("***** onPrepared **** " + objects[1], TAG40);
                    super.onPrepared(url, objects);
                    // Rotation stays off for course 2 and is enabled for any other course value
                    // and when no bean is set; for example a bean with course 1 calls
                    // setEnable(true).
                    CourseBean bean = videoPlayer.getCurrentBean();
                    if (bean != null) {
                        if (bean.getCourse() == 2) {
                            orientationUtils.setEnable(false);
                        } else {
                            orientationUtils.setEnable(true);
                        }
                    } else {
                        orientationUtils.setEnable(true);
                    }
                    // Marks that playback was prepared; release in onBackPressed and onDestroy and
                    // rotation handling depend on it.
                    isPlay = true;
                }
            })
            .setLockClickListener((view, lock) -> {
                onLockClick(view, lock);
            })
            .setGSYVideoProgressListener(this::onVideoProgress)
            .build(videoPlayer);
        // The player's own back, fullscreen and right buttons are wired to this activity's
        // handlers.
        videoPlayer.getBackButton()
                   .setOnClickListener(this::onBackClick);
        videoPlayer.getFullscreenButton()
                   .setOnClickListener(this::onFullscreenClick);
        //分享按钮
        videoPlayer.getRightBtn().setOnClickListener(this::onShareClick);
    }

    /**
     * Set by downloadAndShare before the download starts and read by the listener when it
     * finishes, so it follows the most recent share request.
     */
    private String mimeType;

    /**
     * Shows the loader, picks the URL and MIME type from the current course, then downloads; the
     * listener turns the share code into a target once a URI arrives.
     */
    private void downloadAndShare(int shareType) {
        showLoading();
        int type;
        String url;
        DownloadManager.DownloadListener listener = new DownloadManager.DownloadListener() {

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(Uri uri) {
                dismissLoading();
                // A null URI ends the flow after hiding the loader, with no message.
                if (uri == null) return;
                List<Uri> uris = new ArrayList<>();
                uris.add(uri);
                /*
                 * 1:微信好友
                 * 2:微信朋友圈
                 * 3:QQ
                 * 4:QQ空间
                 * 5:保存
                 */
                switch (shareType) {
                    // Codes 1 to 4 pass the one-item URI list and mimeType to
                    // WeChatShare.shareToApp with a fixed package and activity name; 5 only shows
                    // a confirmation toast, and any other code reports failure.
                    case 1:
                        WeChatShare.shareToApp(CourseMediaDetailActivity.this, mimeType, uris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        break;
                    case 2:
                        WeChatShare.shareToApp(CourseMediaDetailActivity.this, mimeType, uris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        break;
                    case 3:
                        WeChatShare.shareToApp(CourseMediaDetailActivity.this, mimeType, uris, null, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                        break;
                    case 4:
                        WeChatShare.shareToApp(CourseMediaDetailActivity.this, mimeType, uris, null, "com.qzone", "com.tencent.mobileqq.activity.JumpActivity");
                        break;
                    case 5:
                        ToastUtils.showWarning("已保存");
                        break;
                    default:
                        ToastUtils.showInfo("操作失败");
                        break;
                }
            }

            @Override
            public void onError(Exception e) {
                dismissLoading();
                ToastUtils.showError("下载失败");
            }
        };
        CourseBean bean = videoPlayer.getCurrentBean();
        if (bean.getCourse() == 2) {
            url = bean.getAudio_url();
            mimeType = "audio/*";
            type = 2;
        } else if (bean.getCourse() == 1) {
            url = bean.getVideo_url();
            mimeType = "video/*";
            type = 1;
        } else {//图文课程不分享
            dismissLoading();
            return;
        }
        DownloadManager.getInstance().downloadByType(this, url, type, true, listener);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The second argument false turns off light mode for the status bar.
        BarUtils.setStatusBarLightMode(this, false);
        videoPlayer = findViewById(R.id.video_player);
        likeIcon = findViewById(R.id.course_media_detail_iv_like);
        likeCountText = findViewById(R.id.course_media_detail_tv_like);
        answerText = findViewById(R.id.course_media_detail_tv_answer);

        // Listeners are bound before the intent check, so they exist even when the page closes
        // early.
        bindClickListeners();

        Intent intent = getIntent();
        // A missing extra shows an error and closes; a present but null or empty id closes without
        // a toast. Both view models are fetched before the empty check.
        if (intent != null && intent.hasExtra(EXTRA_COURSE_ID)) {
            this.courseId = intent.getStringExtra(EXTRA_COURSE_ID);
            // ViewModelProvider scopes both models to this activity, so the same instances survive
            // configuration changes.
            this.courseViewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);
            this.statisticsViewModel = new ViewModelProvider(this).get(StatisticsKtViewModel.class);
            if (this.courseId == null || this.courseId.isEmpty()) {
                onBackPressed();
                return;
            }
            init();
            // On first creation dataLoaded is false, so the course named in the intent is loaded.
            if (!dataLoaded) loadCourse(this.courseId);

        } else {
            ToastUtils.showError("数据有误");
            onBackPressed();
        }

    }

    private StatisticsKtViewModel statisticsViewModel;

    /**
     * 点答题按钮后，给出状态提示：1-弹框提示“您已经完成该课程的题目啦！”、2-弹框提示“该课程没有题目哦！”，其他-正常进入答题页面
     */
    private void openQuestion() {
        // Taps within 2000 ms of the last accepted tap are dropped; with lastClickTime at 10000, a
        // tap at 11500 is ignored and one at 12000 proceeds.
        long qqAfterBtnClickTimeMillis = System.currentTimeMillis();
        if (qqAfterBtnClickTimeMillis - lastClickTime < 2000) {
            return;
        }
        lastClickTime = qqAfterBtnClickTimeMillis;

        // is_answer is read from the loaded content, and a null info bean returns without opening
        // anything.
        CourseBean bean = courseViewModel.content.getValue().getInfo();
        if (bean == null) return;
        LogUtils.debug("getIs_answer:" + bean.getIs_answer(), TAG40);
        if (bean.getIs_answer() == 1) {
            ToastUtils.showInfo("您已经完成该课程的题目啦！");
            return;
        } else if (bean.getIs_answer() == 2) {
            ToastUtils.showInfo("该课程没有题目哦！");
            return;
        }
        Intent intent = new Intent(CourseMediaDetailActivity.this
                , QuestionActivity.class);
        // courseId reflects any course picked from the list, not only the one from the starting
        // intent.
        intent.putExtra(EXTRA_COURSE_ID, this.courseId);
        startActivity(intent);
    }

    /**
     * Time of the last accepted question tap; it starts at 0, so the first tap always passes.
     */
    private long lastClickTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_media_detail;
    }

    /**
     * Each like tap requests loadCourseThumb, and onLikeResult applies the returned flag.
     */
    private void observeLikeToggle() {
        courseViewModel.loadCourseThumb(this.courseId).observe(this, this::onLikeResult);
    }

    /**
     * Replaces courseId and observes a new content request; onCourseLoaded plays the returned
     * course.
     */
    private void loadCourse(String id) {
        this.courseId = id;
        courseViewModel.loadCourseContent(id).observe(this, this::onCourseLoaded);
    }

    /**
     * Status 0 applies the toggle locally without reloading: flag 1 adds one to like_number_false,
     * anything else subtracts one, clamped at zero, so 0 likes with flag 0 gives -1, stored as 0.
     * Status 1 shows the message; other statuses are ignored.
     */
    private void onLikeResult(Status o) {
        switch (o.status) {
            case 0:
                CourseThumbBean bean = (CourseThumbBean) o.content;
                updateLikeIcon(bean.getFlag());
                CourseContentBean data = courseViewModel.content.getValue();
                CourseBean courseBean = data.getInfo();
                long likeCount = courseBean.getLike_number_false();
                if (bean.getFlag() == 1) {
                    likeCount += 1;
                } else {
                    likeCount -= 1;
                }
                if (likeCount < 0) likeCount = 0;

                courseBean.setLike_number_false(likeCount);
                data.setInfo(courseBean);
                // Writing the changed bean back keeps later reads of content in step with the
                // displayed count.
                courseViewModel.content.setValue(data);
                likeCountText.setText(NumberFormatUtil.formatLargeNumber(likeCount));
                break;
            case 1:
                ToastUtils.showError(o.message);
                break;
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onFullscreenClick(View view) {
        // resolveByClick rotates the screen, then the player opens its full-window copy, which
        // getActivePlayer returns while it exists.
        orientationUtils.resolveByClick();
        videoPlayer.startWindowFullscreen(this, true, true);
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void onLockClick(View view, boolean isLocked) {
        // orientationUtils is null only until init runs.
        if (orientationUtils != null) {
            orientationUtils.setEnable(!isLocked);
        }
    }

    /**
     * Reset by every successful load, so each loaded course can report completion once.
     */
    private boolean isLearnReported;

    /**
     * Status 0 marks the course as learned in the shared content after congratulating the user;
     * other statuses are only logged.
     */
    private void onLearnRecorded(CourseBean bean, CourseContentBean data, Status o) {
        switch (o.status) {
            case 0:
                ToastUtils.showWarning("恭喜您完成课程学习！\n+5积分");
                bean.setIs_learn(1);
                data.setInfo(bean);
                courseViewModel.content.setValue(data);
                break;
            default:
                LogUtils.debug(o.message, TAG40);
                break;
        }
    }

    private void onVideoProgress(long progress, long secProgress, long currentPosition, long duration) {
        LogUtils.debug(" progress " + progress
                        + " secProgress " + secProgress
                        + " currentPosition " + currentPosition
                        + " duration " + duration, TAG40);
        // Learning counts as finished once playback is within 20 seconds of the end. For example,
        // with a duration of 300000 ms and a position of 281000 ms, 19000 ms remain. Progress
        // callbacks keep arriving after that point, so isLearnReported limits the report to once
        // per loaded course.
        if (duration - currentPosition < 20_000) {
            if (isLearnReported) return;
            isLearnReported = true;
            CourseContentBean data = courseViewModel.content.getValue();
            CourseBean bean = data.getInfo();
            LogUtils.debug(bean.toString(), "TAG");
            // Only a course with is_learn 0 asks the server to record learning, while task_4 is
            // recorded whenever the threshold is first reached for a load, learned or not.
            if (bean.getIs_learn() == 0) {
                courseViewModel.loadCourseInfo(courseId).observe(this, o -> onLearnRecorded(bean, data, o));
            }
            statisticsViewModel.recordSignInTask("task_4");
        }
    }

    /**
     * Status 0 stores the content, clears isLearnReported, updates the like count and icons and
     * plays the course; 1 shows the error and closes; 2 shows the loader. A success without an
     * info bean also closes the page.
     */
    private void onCourseLoaded(Status o) {
        switch (o.status) {
            case 0:
                dismissLoading();
                dataLoaded = true;
                isLearnReported = false;
                courseViewModel.content.setValue((CourseContentBean) o.content);
                CourseContentBean data = (CourseContentBean) o.content;
                CourseBean bean = data.getInfo();

                if (bean != null) {
                    LogUtils.debug(bean.getIs_learn() + "", TAG40);
                    setLikeCount(bean.getLike_number_false());
                    updateLikeIcon(bean.getIs_like());
                    updateAnswerIcon(bean.getIs_answer());

                    List<CourseBean> data1s = new ArrayList<>();
                    data1s.add(bean);
                    // The player is given a list holding only this course and then started.
                    videoPlayer.setNewData(data1s, true);
                    videoPlayer.startPlayLogic();
                } else {
                    ToastUtils.showInfo("数据有误");
                    onBackPressed();
                }

                break;
            case 1:
                dismissLoading();
                ToastUtils.showError(o.message);
                onBackPressed();
                break;
            case 2:
                showLoading();
                break;
        }
    }

    private void onGroupClick(View view) {
        showCourseList();
    }

    private void onLikeClick(View view) {
        observeLikeToggle();
    }

    private void onAnswerClick(View view) {
        openQuestion();
    }

    /**
     * Unlike onCourseLoaded, this touches neither the player nor the like count, only the stored
     * content and the two icons; status 1 closes the page and other statuses are ignored.
     */
    private void onCourseStatusChanged(Status o) {
        switch (o.status) {
            case 0:
                courseViewModel.content.setValue((CourseContentBean) o.content);
                CourseContentBean data = (CourseContentBean) o.content;
                CourseBean bean = data.getInfo();
                if (bean != null) {
                    updateLikeIcon(bean.getIs_like());
                    updateAnswerIcon(bean.getIs_answer());
                }
                break;
            case 1:
                ToastUtils.showInfo(o.message);
                onBackPressed();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Both fade animations replace the default close transition.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * The steps run in order. First the screen returns to portrait. If
     * GSYVideoManager.backFromWindowFull(this) returns true, the page stays open. Otherwise
     * animations and callbacks are cleared so nothing fires during teardown, and the player is
     * released only if playback was prepared.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        //silence
        videoPlayer.cancelAnim();
        videoPlayer.setVideoAllCallBack(null);

        if (isPlay) {
            getActivePlayer().release();
        }

        // After the active player is released, all managed videos are released and the orientation
        // listener is detached before the activity closes.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) orientationUtils.releaseListener();
        super.onBackPressed();
    }

    /**
     * Returns the full-window player while one exists, so pause, resume and release act on the
     * player on screen.
     */
    private GSYVideoPlayer getActivePlayer() {
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    @Override
    public void onPause() {
        getActivePlayer().onVideoPause();
        super.onPause();
        // isPause is set after pausing, which makes onConfigurationChanged ignore rotation until
        // the next resume.
        isPause = true;
    }

    @Override
    public void onResume() {
        getActivePlayer().onVideoResume(false);
        super.onResume();
        // Clearing isPause lets rotation reach the player again.
        isPause = false;
    }

    @Override
    public void onStart() {
        // The first start runs before any load succeeds, so only later starts, after returning to
        // the page, refresh the course.
        super.onStart();
        if (dataLoaded) {
            observeCourseStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here only when playback was prepared, while the orientation
        // listener is detached whenever orientationUtils exists.
        if (isPlay) {
            getActivePlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Binds the group, like and answer controls; initViews calls it before the course id is
     * checked.
     */
    public void bindClickListeners() {
        findViewById(R.id.course_media_detail_tv_group).setOnClickListener(this::onGroupClick);
        findViewById(R.id.course_media_detail_ll_like).setOnClickListener(this::onLikeClick);
        findViewById(R.id.course_media_detail_tv_answer).setOnClickListener(this::onAnswerClick);
    }
}
