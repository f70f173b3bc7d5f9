/*
 * Downloads an update APK as a started service and reports progress through a ResultReceiver
 * passed in the start intent. onStartCommand prepares the folder and the version-named target
 * file, then hands downloadApk to the network executor. That method reads the whole response into
 * memory, writes it to the file, and posts progress, completion or failure back to the main
 * thread. Completion opens the installer. Both completion and failure cancel the notification,
 * send a final code and stop the service.
 */
package com.selnelin.fdsh.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Version;

import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class UpdateService extends Service {

    private static final String TAG = UpdateService.class.getSimpleName();
    /**
     * Every message to the receiver uses this result code. EXTRA_PROGRESS tells messages apart: it
     * holds a percent while downloading, or one of the two negative values at the end.
     */
    public static final int PROGRESS_RESULT_CODE = 1234;
    public static final int PROGRESS_DOWNLOAD_DONE = -100;
    public static final int PROGRESS_DOWNLOAD_FAILED = -101;
    public static final String EXTRA_RECEIVER = "receiver";
    public static final String EXTRA_DOWNLOAD_DATA = "download_data";
    public static final String EXTRA_PROGRESS = "progress";

    private ResultReceiver receiver;
    private DownloadNotification notification;
    private Version.Data downloadData;
    /**
     * One Bundle is reused for every send, so each message overwrites EXTRA_PROGRESS in the same
     * object.
     */
    private Bundle resultBundle;

    @Override
    public void onCreate() {
        super.onCreate();
        notification = new DownloadNotification(BasicApp.getContext());
        resultBundle = new Bundle();
    }

    /**
     * Binding is not supported; callers use only start intents and the ResultReceiver.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Each start command overwrites these fields, so they belong to the most recent
            // request.
            receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
            downloadData = intent.getParcelableExtra(EXTRA_DOWNLOAD_DATA);
            String updatePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "update";
            File folder = new File(updatePath);
            if (!folder.exists()) {
                if (folder.mkdirs())
                    LogUtils.debug("创建文件夹成功", TAG);
                else
                    LogUtils.debug("创建文件夹失败", TAG);
            }
            File file = new File(folder, String.format(Locale.getDefault(), "version_%s_update.apk", downloadData.getVersion()));
            // Only the file for this version is removed; other files in the update folder are
            // kept.
            if (file.exists()) {
                if (file.delete())
                    LogUtils.debug("删除原文件成功", TAG);
                else
                    LogUtils.debug("删除原文件失败", TAG);
            }
            FToast.success("开始下载");
            // onStartCommand runs on the main thread, so the blocking download is handed to the
            // network executor.
            BasicApp.getExecutors().networkIO().execute(() -> downloadApk(file));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void downloadApk(File file) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(downloadData.getUrl()).openConnection();
            conn.setConnectTimeout(12000);
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[1024];
                int len;
                // The body stays in memory until the stream ends, so the file is written only
                // after the whole download has succeeded.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                long total = 0;
                long size = conn.getContentLength();
                while ((len = in.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                    total += len;
                    // p is a fresh local on each pass, so every posted task keeps its own value. A
                    // task is posted for every read. For example, with a 1,000,000-byte file,
                    // reads 10 through 19 all publish 1 percent.
                    int p = (int) (total * 1.0f / size * 100);
                    BasicApp.getExecutors().mainThread().execute(() -> publishProgress(p));
                }
                baos.close();
                byte[] bytes = baos.toByteArray();
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bytes);
                    fos.flush();
                }
            }
            // Posted only after the file stream and input stream have closed.
            BasicApp.getExecutors().mainThread().execute(() -> finishDownload(file));
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException reaches this path.
            BasicApp.getExecutors().mainThread().execute(() -> onDownloadFailed());
        }
    }

    private void publishProgress(int progress) {
        notification.setProgress(progress);
        if (receiver != null) {
            resultBundle.putInt(EXTRA_PROGRESS, progress);
            receiver.send(PROGRESS_RESULT_CODE, resultBundle);
        }
    }

    /**
     * The installer starts before the final message is sent; stopSelf then ends the service.
     */
    private void finishDownload(File file) {
        installApk(file.getAbsolutePath());
        notification.cancel();
        if (receiver != null) {
            resultBundle.putInt(EXTRA_PROGRESS, PROGRESS_DOWNLOAD_DONE);
            receiver.send(PROGRESS_RESULT_CODE, resultBundle);
        }
        stopSelf();
    }

    private void onDownloadFailed() {
        notification.cancel();
        if (receiver != null) {
            resultBundle.putInt(EXTRA_PROGRESS, PROGRESS_DOWNLOAD_FAILED);
            receiver.send(PROGRESS_RESULT_CODE, resultBundle);
        }
        stopSelf();
    }

    /**
     * Starts the activity from the application context, which requires FLAG_ACTIVITY_NEW_TASK. On
     * Android N and above, the file is shared through the FileProvider with a read grant.
     */
    private void installApk(String downloadApkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File apkFile = new File(downloadApkPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(BasicApp.getContext(), BasicApp.getContext().getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        BasicApp.getContext().startActivity(intent);
    }
}
