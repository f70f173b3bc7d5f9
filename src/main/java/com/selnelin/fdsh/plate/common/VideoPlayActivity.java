/*
 * Plays a video in a TextureVideoView and lets the user save it. initViews reads the id and mode
 * from the intent, builds the URL, and attaches a MediaController. It also starts loading with a
 * spinner shown until the prepared callback hides it and starts playback. The download button goes
 * through a storage check before DownloadManager fetches the same URL into a progress dialog,
 * which each callback updates or dismisses. videoUrl and isVideo, set once in initViews, are
 * shared by playback and download.
 */
package com.selnelin.fdsh.plate.common;

import com.selnelin.fdsh.utils.EncryptUtil;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.DownloadManager;
import com.sprylab.android.widget.TextureVideoView;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;

import kotlin.Unit;
public class VideoPlayActivity extends BaseActivity {

    /**
     * Intent extra keys; the caller sets both, and isVideo defaults to false when absent.
     */
    public static final String VIDEO_ID_EXTRA = "video_id";

    public static final String IS_VIDEO_EXTRA = "isVideo";

    private final static String TAG = VideoPlayActivity.class.getSimpleName();

    @BindView(R.id.video_play_close_iv)
    public ImageView mVideoPlayCloseIv;
    @BindView(R.id.video_play_vv)
    public TextureVideoView mVideoPlayVv;
    @BindView(R.id.video_play_pb)
    public ProgressBar mProgressBar;

    private String videoId;
    private MediaController mediaController;
    private ProgressDialog progressDialog;
    private boolean isVideo;
    private String videoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            videoId = intent.getStringExtra(VIDEO_ID_EXTRA);
            isVideo = intent.getBooleanExtra(IS_VIDEO_EXTRA, false);
        }
        // With isVideo true the extra already holds the full URL; otherwise the id is spliced into
        // a fixed address with a .mp4 suffix. With no intent, videoId stays null and isVideo
        // false, so the id part becomes the text null.
        videoUrl = isVideo ? videoId : "http://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + videoId + ".mp4";

        mediaController = new MediaController(this);
        // The controller and the view are linked both ways, so the controller drives the view and
        // the view can show the controller.
        mediaController.setMediaPlayer(mVideoPlayVv);
        mVideoPlayVv.setMediaController(mediaController);
        mVideoPlayVv.setVideoPath(videoUrl);
        mProgressBar.setVisibility(View.VISIBLE);

        mediaController.setKeepScreenOn(true);//控件保持屏幕亮度

        // Playback waits for the prepared callback, because starting before preparation completes
        // is not allowed by MediaPlayer.
        mVideoPlayVv.setOnPreparedListener(this::startPlayback);


        // Built once here and reused by every download; the horizontal style with a maximum of 100
        // matches the percent values that onProgress receives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在保存视频...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so its window is not left
        // attached to a finished activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        if (mVideoPlayVv != null) {
            mVideoPlayVv = null;
        }
        if (mediaController != null) {
            mediaController = null;
        }
    }

    @OnClick({R.id.video_play_close_iv, R.id.video_play_download_iv})
    public void onViewClick(View v) {
        // One handler serves both bound images, so the branch is chosen by view id; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.video_play_close_iv:
                finish();
                break;
            case R.id.video_play_download_iv:
                requestDownload();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the loading spinner once the player is prepared, then starts playback.
     */
    private void startPlayback(MediaPlayer mediaPlayer) {
        mProgressBar.setVisibility(View.GONE);
        mediaPlayer.start();
        mediaController.show(0);//控制面板一直显示
    }

    public void requestDownload() {
        // The download starts only from the callback, which dealWithAllowStorage is given to run
        // once storage access is allowed.
        CommonExtKt.dealWithAllowStorage(this, () -> startDownload());
    }

    /**
     * Adapts download to the Unit-returning function type the Kotlin helper expects.
     */
    private Unit startDownload() {
        download();
        return null;
    }

    private void download() {
        String fileName = isVideo ? (EncryptUtil.md5(videoId) + ".mp4") : (videoId + ".mp4");
        progressDialog.show();
        // Downloads videoUrl, the same address being played, and reports through the listener
        // below, which shows or closes the progress dialog.
        DownloadManager.getInstance().downloadVideo(this, videoUrl, true, new DownloadManager.DownloadListener() {
            @Override
            public void onError(Exception e) {
                progressDialog.dismiss();
                ToastUtils.showError("下载失败，请重试。");
                Log.e(TAG, e.getMessage());
            }

            @Override
            public void onProgress(int pg) {
                // Progress is treated as a percentage: 45 moves the bar to 45 of 100, while 100 or
                // more closes the dialog, even before onSuccess arrives.
                if (pg >= 100) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.setProgress(pg);
                }
            }

            @Override
            public void onSuccess(Uri uri) {
                progressDialog.dismiss();
                FToast.success("视频保存成功，已保存到：\n" + uri.getPath());
            }
        });
    }
}
