/*
 * Plays a bundled raw video as a guide page with a countdown overlay, then reveals an end layout
 * with replay and enter buttons. The countdown loops between runnable and GuideVideoHandler.
 * runnable turns the playback position into seconds left and sends it as a message. The handler
 * shows the value and reposts runnable one second later on mHandler, until the value reaches zero.
 * onPause saves the position in progress, and onResume seeks back to it and restarts the loop.
 * Enter and countdown taps both clear the first-launch flag, open MainActivity and finish the
 * host.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base2.BaseVbFragment;
import com.selnelin.fdsh.databinding.FragmentGuideVideoBinding;
import com.selnelin.fdsh.ext.ViewExtKt;
import com.selnelin.fdsh.plate.common.GuideActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.ViewUtils;

import java.lang.ref.WeakReference;

public class GuideVideoFragment extends BaseVbFragment<FragmentGuideVideoBinding> {
    private final static String TAG = GuideVideoFragment.class.getSimpleName();
    /**
     * Holds the fragment only weakly, so queued messages do not keep it reachable. The delayed
     * runnable posts go through the separate mHandler.
     */
    private final GuideVideoHandler mMyHandler = new GuideVideoHandler(this);
    private GuideActivity mGuideActivity;
    private boolean isLoadVideo = false;
    private Handler mHandler;

    public static class GuideVideoHandler extends Handler {
        private final WeakReference<GuideVideoFragment> fragmentRef;

        public GuideVideoHandler(GuideVideoFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GuideVideoFragment mFragment = this.fragmentRef.get();
            if (mFragment == null) {
                return;
            }
            // arg1 carries the seconds left from runnable. For example, at 5300 ms of playback 14
            // - 5 = 9, so "9" is shown and another tick is scheduled.
            int time = msg.arg1;
            // The loop stops here by not reposting. Resetting progress to -1 keeps a later
            // onResume from seeking and restarting the countdown.
            if (time <= 0) {
                ViewUtils.visible(mFragment.mBinding.endLayout);
                ViewUtils.gone(mFragment.mBinding.countdownText);
                mFragment.progress = -1;
                return;
            }

            // Because the repost goes through mHandler, onDestroy has to clear both handlers.
            mFragment.mHandler.postDelayed(mFragment.runnable, 1000);
            mFragment.mBinding.countdownText.setText(time + "秒后结束");

        }
    }

    @Override
    public void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewExtKt.setTopMargin(mBinding.countdownText, BarUtils.getStatusBarHeight());
        // The no-argument constructor binds this handler to the calling thread's looper.
        mHandler = new Handler();
        onViewClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and drops pending ticks from both handlers, so no message reaches the
        // handler after teardown.
        mBinding.videoView.stopPlayback();
        if (mHandler != null) mHandler.removeCallbacks(runnable);
        mMyHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLazyLoad() {
        mBinding.videoView.start();
        // Sends the first countdown tick at once; later ticks come from the handler's reposts.
        runnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving the position lets onResume continue from the same point. A value above zero is
        // what triggers that path.
        progress = mBinding.videoView.getCurrentPosition();
        mBinding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The video path is set once per instance, and only when AppSettings allows playback.
        // Otherwise the view gets no source.
        if (!isLoadVideo && AppSettings.isVideoPlayable()) {
            mGuideActivity = (GuideActivity) requireActivity();
            // Builds an android.resource URI from the package name and the raw resource id.
            String uri = "android.resource://" + mGuideActivity.getPackageName() + "/" + R.raw.video_guide;
            mBinding.videoView.setVideoPath(uri);
            isLoadVideo = true;
        }
        mBinding.videoView.resume();
        // progress is -1 before the first pause and after the countdown ends, so here playback
        // restarts only when a saved position exists.
        if (progress > 0) {
            mBinding.videoView.seekTo(progress);
            mBinding.videoView.start();
            runnable.run();
            progress = -1;
        }

    }

    public void onViewClick() {
        mBinding.replayButton.setOnClickListener(v -> { // 再看一次
            ViewUtils.gone(mBinding.endLayout);
            ViewUtils.visible(mBinding.countdownText);
            // Both branches rewind to 0. start is needed only when the video is not already
            // playing.
            if (mBinding.videoView.isPlaying()) {
                mBinding.videoView.seekTo(0);
            } else {
                mBinding.videoView.seekTo(0);
                mBinding.videoView.start();
            }
            runnable.run();
        });

        mBinding.enterButton.setOnClickListener(v -> { // 立即体验
            // 进引导页之后，该标示置为 false，以便于下次启动时，不在进入起始页
            AppSettings.setFirstLaunch(false);
            startActivity(new Intent(requireContext(), MainActivity.class));
            requireActivity().finish();
        });

        mBinding.countdownText.setOnClickListener(v -> {
            // 进引导页之后，该标示置为 false，以便于下次启动时，不在进入起始页
            AppSettings.setFirstLaunch(false);
            startActivity(new Intent(requireContext(), MainActivity.class));
            requireActivity().finish();
        });
    }

    // Posts the remaining seconds of the 14-second countdown to the handler
    private final Runnable runnable = () -> {
        // Integer division floors milliseconds to whole seconds: 0 ms gives 14, 13999 ms gives 1,
        // and 14000 ms gives 0, which ends the countdown.
        int time = 14 - mBinding.videoView.getCurrentPosition() / 1000;
        Message message = mMyHandler.obtainMessage();
        message.arg1 = time;
        mMyHandler.sendMessage(message);
    };

    /**
     * -1 means no saved playback position.
     */
    private int progress = -1;
}
