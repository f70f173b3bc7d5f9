/*
 * Extends the GSY standard player with its own fullscreen layout and start-button icons, and
 * reports to a listener when its bottom control bar is shown or hidden. Visibility changes arrive
 * through onClickUiToggle and hideAllWidget. Both keep bottomVisible in step and call the listener
 * set by setOnWidgetStatusListener. init swaps in a gesture detector after setup, so a single tap
 * toggles the controls unless a seek, volume or brightness drag is under way. setLinkScroll lets
 * the inline player keep touch events away from its parent.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnelin.fdsh.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class LandVideoPlayer extends StandardGSYVideoPlayer {

    private OnControlStatusListener controlListener;

    private boolean linkScroll = false;
    /**
     * Last bar state reported to the listener. It starts true, so the first hideAllWidget reports
     * a hide.
     */
    private boolean bottomVisible = true;

    public LandVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandVideoPlayer(Context context) {
        super(context);
    }

    public LandVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setTextAndProgress(0, true);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setTextAndProgress(0, true);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.layout_video_land;
        }
        return R.layout.layout_video_normal;
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // The thin bottom progress bar is hidden on every hide, so it never appears in place of
        // the controls.
        setViewShowState(mBottomProgressBar, View.GONE);
        // Only a change from visible is reported. Repeated hides therefore produce a single
        // onStatusChanged(false) until a toggle shows the bar again.
        if (bottomVisible && controlListener != null) {
            controlListener.onStatusChanged(false);
            bottomVisible = false;
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Posted so that it runs after init returns. The detector built here overwrites whatever
        // super.init assigned to gestureDetector.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(),
                        new GestureDetector.SimpleOnGestureListener() {

                            @Override
                            public void onLongPress(MotionEvent e) {
                                super.onLongPress(e);
                            }

                            @Override
                            public boolean onDoubleTap(MotionEvent e) {
                                touchDoubleUp(e);
                                return super.onDoubleTap(e);
                            }

                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                // A tap that ends a seek, volume or brightness gesture does not
                                // toggle the controls.
                                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                                    // 单击触发的事件
                                    onClickUiToggle(e);
                                }
                                return super.onSingleTapConfirmed(e);
                            }
                        });

            }
        });
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        setViewShowState(mBottomProgressBar, GONE);
        // Reads the bottom container after the parent has toggled it, so the listener gets the
        // resulting state rather than the tap itself.
        bottomVisible = mBottomContainer.getVisibility() == VISIBLE;
        if (controlListener != null) {
            controlListener.onStatusChanged(bottomVisible);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the inline player with linkScroll on asks the parent not to intercept, so drags
        // stay with the player instead of scrolling the container.
        if (linkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The cast assumes the fullscreen copy is a LandVideoPlayer. Its progress, volume and
        // brightness dialogs are closed before the parent restores the inline view.
        LandVideoPlayer gsyVideoPlayer1 = (LandVideoPlayer) gsyVideoPlayer;
        gsyVideoPlayer1.dismissProgressDialog();
        gsyVideoPlayer1.dismissVolumeDialog();
        gsyVideoPlayer1.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }

    public void setOnWidgetStatusListener(OnControlStatusListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public void updateStartImage() {
        // Fullscreen uses these selectors: playing shows pause, while error and every other state
        // show play. The inline player keeps the parent's icons.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_enlarge;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.ic_shrink;
    }

    public interface OnControlStatusListener {

        void onStatusChanged(boolean visible);

    }

}
