package com.selnelin.fdsh.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.utils.AppSettings;

/**
 * The refresh header that plays the refresh sound when a refresh succeeds (if sound is enabled
 * in the settings) and reports how far it is pulled.
 */
public class CustomSoundRefreshHeader extends CustomRefreshHeader {
    private SoundPool soundPool;
    private int soundId;
    private OnHeadMovingListener onHeadMovingListener;

    public CustomSoundRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomSoundRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeadMovingListener(OnHeadMovingListener listener) {
        this.onHeadMovingListener = listener;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (onHeadMovingListener != null) {
            onHeadMovingListener.onHeadMoving(offset);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight);
        if (soundPool == null) {
            // Loaded when the first refresh starts, so it is ready by the time the refresh ends.
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA).build();
            soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();
            soundId = soundPool.load(getContext(), R.raw.sound_refresh, 1);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success && soundPool != null && AppSettings.isSoundEnabled()) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
        return super.onFinish(refreshLayout, success);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public interface OnHeadMovingListener {
        /**
         * @param offset how far the header is pulled down, in pixels
         */
        void onHeadMoving(int offset);
    }
}
