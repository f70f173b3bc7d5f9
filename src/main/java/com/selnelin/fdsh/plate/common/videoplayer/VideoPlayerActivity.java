/*
 * Video player screen that reads a video id and an isVideo flag from the intent, builds the
 * playback URL, and configures and starts a StandardGSYVideoPlayer. It also offers saving the
 * video through DownloadManager, with a horizontal progress dialog. initViews must run first: it
 * fills the fields, creates progressDialog, and calls init, which creates the orientationUtils
 * that onBackPressed relies on. The lifecycle hooks pause and resume the player and release all
 * GSY players on destroy.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayerActivity extends BaseActivity {
    private final static String TAG = "VideoPlayerActivity";
    private StandardGSYVideoPlayer player;
    private OrientationUtils orientationUtils;
    private String videoId;
    private String videoUrl;
    private boolean isVideo;
    private ProgressDialog progressDialog;

    private void startDownload() {
        // download is handed to the storage-permission helper as a callback rather than called
        // directly.
        CommonExtKt.dealWithAllowStorage(this, () -> {
            download();
            return null;
        });
    }

    private void onFullscreenClick(View view) {
        // OrientationUtils switches the screen between portrait and landscape on each click.
        orientationUtils.resolveByClick();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDownloadClick(View view) {
        startDownload();
    }

    private void download() {
        String fileName;
        // When isVideo is set, videoId holds a full URL, so its MD5 hash makes the file name.
        // Otherwise the id is used as is. The name is only logged, and downloadVideo receives just
        // the URL.
        if (isVideo) fileName = EncryptUtil.md5(videoId) + ".mp4";
        else fileName = videoId + ".mp4";

        ReportUtils.logError(TAG, videoUrl);
        ReportUtils.logError(TAG, fileName);
        // The dialog is shown before the request starts. Each callback below resets progress to 0
        // before dismissing, so the next download starts from an empty bar.
        progressDialog.show();
        DownloadManager.getInstance().downloadVideo(this, videoUrl, true, new DownloadManager.DownloadListener() {
            @Override
            public void onError(Exception e) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                ToastUtils.showError("下载失败，请重试。");
                ReportUtils.logError(TAG, e.getMessage());
            }

            @Override
            public void onProgress(int progress) {
                // Progress of 100 or more closes the dialog. Values below 100 move the bar, on the
                // 0 to 100 scale set in initViews.
                if (progress >= 100) {
                    progressDialog.setProgress(0);
                    progressDialog.dismiss();
                } else {
                    progressDialog.setProgress(progress);
                }
            }

            @Override
            public void onSuccess(Uri path) {
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                ToastUtils.showWarning("视频保存成功");
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        // The second argument turns on GSY's cache-while-playing mode. The title passed here is
        // hidden a few lines below.
        player.setUp(videoUrl, true, "示例应用视频");
        player.setBottomProgressBarDrawable(getDrawable(R.drawable.progress_bar_player_small));
        player.setBottomShowProgressBarDrawable(getDrawable(R.drawable.progress_bar_player_normal),
                getDrawable(R.drawable.point_thumb_layer));
        player.setIsTouchWiget(false);
        player.setIsTouchWigetFull(false);
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.VISIBLE);
        // orientationUtils is created here, which is why init must run before any back press
        // reaches onBackPressed.
        orientationUtils = new OrientationUtils(this, player);
        //直接横屏
        player.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        // Only the normal-size touch flag is switched back on. The fullscreen flag set at the top
        // stays off.
        player.setIsTouchWiget(true);
        player.getBackButton().setOnClickListener(this::onBackClick);
        player.startPlayLogic();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, false);
        player = findViewById(R.id.video_player);
        findViewById(R.id.video_player_iv_download).setOnClickListener(this::onDownloadClick);
        Intent intent = getIntent();
        if (intent != null) {
            // Depending on isVideo, this extra holds either a complete video URL or a bare id.
            videoId = intent.getStringExtra("video_id");
            isVideo = intent.getBooleanExtra("isVideo", false);
        } else {
            ToastUtils.showInfo("数据有误");
            finish();
        }
        // Example: with isVideo false and id "abc", the URL is the fixed host path followed by
        // "abc.mp4". With isVideo true, the extra is used as the URL directly.
        if (isVideo) videoUrl = videoId;
        else videoUrl = "https://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + videoId + ".mp4";
        progressDialog = new ProgressDialog(VideoPlayerActivity.this);
        // A maximum of 100 matches the percentage values that onProgress receives.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在保存视频...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        init();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape, back clicks the fullscreen button, which rotates back through
            // onFullscreenClick, and the event is consumed without leaving.
            player.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player after the base destroy. The null check covers the case where
        // init never created orientationUtils.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the activity and resumes in onResume below.
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
    }
}
