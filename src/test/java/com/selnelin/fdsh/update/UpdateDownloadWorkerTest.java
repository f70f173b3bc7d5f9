package com.selnelin.fdsh.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.blankj.utilcode.util.GsonUtils;
import com.selnelin.fdsh.entity.Version;
import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.tools.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The update download worker: a forced update downloads the package the stand-in serves, broadcasting its progress, then opens the installer; a missing package fails the work with the error toast. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadWorkerTest {

    private WorkInfo.State download(WorkManager work, String file) throws Exception {
        Version.Data version = new Version.Data();
        version.setVersion(2);
        version.setForcedUpdating(true);
        version.setUrl(TestApp.backend().baseUrl() + "update/download?file=" + file);
        // queued as UpdateProgressPopup and AboutUsActivity queue it
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateDownloadWorker.class)
                .setInputData(new androidx.work.Data.Builder().putString(UpdateDownloadWorker.UPDATE_DATA, GsonUtils.toJson(version)).build())
                .build();
        work.enqueue(request);
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so a failed download ends the
        // wait as well; settle then lets the worker's posts to the main thread run.
        TestApp.waitFor("the download to end", () -> state(work, request).isFinished());
        TestApp.settle();
        return state(work, request);
    }

    /**
     * Blocks on the WorkInfo future; any failure of get, including interruption, turns into an
     * AssertionError so callers and lambdas need no throws clause.
     */
    private static WorkInfo.State state(WorkManager work, OneTimeWorkRequest request) {
        try {
            return work.getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void downloadReportsProgressThenInstallsOrFails() throws Exception {
        BackendServer server = TestApp.backend();
        Context context = TestApp.context();
        // WorkManager's test set-up: work runs at once, on an in-memory database
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // The delegate must be set before the WorkManager.getInstance calls below, which then
        // return this instance instead of a default one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        List<Integer> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // -1 stands for a broadcast without a progress extra.
                progress.add(intent.getIntExtra("progress", -1));
            }
        }, new IntentFilter("ACTION_UPDATE_DOWNLOAD_PROGRESS"));

        assertEquals(WorkInfo.State.SUCCEEDED, download(WorkManager.getInstance(context), "fdsh_2.apk"));
        // The last reported value must be 100: the download ran to its end before the installer
        // was opened.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // getNextStartedActivity removes the first intent the application started.
        Intent install = shadowOf((Application) context).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("version_2_update.apk"));
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());

        // The count before the failing run; the assert below shows that run broadcast no progress
        // at all.
        int reported = progress.size();
        assertEquals(WorkInfo.State.FAILED, download(WorkManager.getInstance(context), "fdsh_3.apk"));
        assertEquals(2, server.requests("update/download").size());
        assertEquals(reported, progress.size());
        // Only the toast's fixed prefix is checked; the text after it varies.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络异常，下载失败 "));
    }
}
