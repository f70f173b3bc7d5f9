/*
 * When created, it binds its views, registers a local receiver for
 * ACTION_UPDATE_DOWNLOAD_PROGRESS, and enqueues unique work named UpdateDownloadWorker with the
 * version as JSON under UPDATE_DATA. The receiver writes each broadcast progress value to the bar
 * and the label until dismissal unregisters it.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.GsonUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Version;
import com.selnelin.fdsh.update.UpdateDownloadWorker;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Forced-update download: queues UpdateDownloadWorker for the given version and shows the percent
 * that the worker broadcasts while the download runs.
 */
public class UpdateProgressPopup extends CenterPopupView {
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.pb)
    ProgressBar mPb;

    private final Version.Data versionData;

    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra reads as 0. With the bar's max at 100, a value of 42
            // fills 42% of the bar and shows "42%".
            int progress = intent.getIntExtra("progress", 0);
            mPb.setProgress(progress);
            mTvProgress.setText(String.format(Locale.getDefault(), "%d%%", progress));
        }
    };

    public UpdateProgressPopup(@NonNull Context context, Version.Data versionData) {
        super(context);
        this.versionData = versionData;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_download_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        mPb.setMax(100);
        // Registered before the work is enqueued, so broadcasts from the new download arrive from
        // its start.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(progressReceiver, new IntentFilter("ACTION_UPDATE_DOWNLOAD_PROGRESS"));
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateDownloadWorker.class)
                .setInputData(new Data.Builder()
                        .putString(UpdateDownloadWorker.UPDATE_DATA, GsonUtils.toJson(versionData))
                        .build())
                .build();
        // KEEP leaves any queued or running download in place instead of starting a second one,
        // and this popup then receives that download's broadcasts.
        WorkManager.getInstance(getContext())
                .enqueueUniqueWork("UpdateDownloadWorker", ExistingWorkPolicy.KEEP, request);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Matches the registration in onCreate. Dismissing the popup does not cancel the download
        // work.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(progressReceiver);
    }
}
