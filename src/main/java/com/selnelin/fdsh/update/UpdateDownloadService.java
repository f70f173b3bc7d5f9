/*
 * Downloads an update APK on the IntentService worker thread and then opens the system installer
 * for it. Each intent carries a Version.Data. downloadApk empties the update folder and streams
 * the URL into a version-named APK file. It reports whole-percent progress to a
 * DownloadNotification and, for forced updates only, to a local broadcast. When the stream ends,
 * the install intent starts from the main thread; an IOException instead cancels the notification
 * and shows an error toast.
 */
package com.selnelin.fdsh.update;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.FileUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Version;

import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.fdsh.common.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class UpdateDownloadService extends IntentService {

    private static final String TAG = "UpdateDownloadService";
    /**
     * These fields are replaced for every handled intent, and downloadApk and broadcastProgress
     * read them, so they hold the current request only during onHandleIntent.
     */
    private DownloadNotification notification;
    public static final String EXTRA_UPDATE_DATA = "UPDATE_DATA";
    private Version.Data updateData;

    private LocalBroadcastManager broadcastManager;

    public UpdateDownloadService() {
        super("UpdateDownloadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        notification = new DownloadNotification(this);
        updateData = intent.getParcelableExtra(EXTRA_UPDATE_DATA);
        downloadApk();
    }

    private void downloadApk() {
        String updatePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "update";
        File folder = new File(updatePath);
        // Deletes the whole update folder and its contents first, so only this download's APK
        // remains. mkdirs then recreates the folder, and a failure there is only logged.
        FileUtils.delete(folder);
        if (!folder.exists()) {
            if (folder.mkdirs())
                LogUtils.debug("创建文件夹成功", TAG);
            else
                LogUtils.debug("创建文件夹失败", TAG);
        }
        File file = new File(folder, String.format(Locale.getDefault(), "version_%s_update.apk", updateData.getVersion()));

        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            conn = (HttpURLConnection) new URL(updateData.getUrl()).openConnection();
            // Only the connect step has a 12 second limit; no read timeout is set here.
            conn.setConnectTimeout(12000);
            in = conn.getInputStream();
            byte[] buffer = new byte[1024];
            int len;
            fos = new FileOutputStream(file);
            long total = 0;
            // getContentLength returns -1 when the server sends no length. Every computed percent
            // is then negative, progress never rises above 0 and nothing is reported.
            long size = conn.getContentLength();
            int progress = 0;
            while ((len = in.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // For example, 30,000 of 2,000,000 bytes gives 1.5 percent, truncated to 1.
                // Progress moves only on a higher whole percent, so there are about 100 updates at
                // most instead of one per 1024-byte read.
                int nextProgress = (int) (total * 1.0f / size * 100);
                if (progress < nextProgress) {
                    progress = nextProgress;
                    notification.setProgress(progress);
                    broadcastProgress(progress);
                }
            }
            fos.flush();
            fos.close();
            in.close();
            notification.cancel();
            // Installing is posted to the main thread after both streams are closed, so the
            // installer reads a complete file.
            BasicApp.getExecutors().mainThread().execute(() -> {
                installFile(file);
            });
        } catch (IOException e) {
            e.printStackTrace();
            notification.cancel();
            if (e.getMessage() != null)
                ToastUtils.showError("网络异常，下载失败 " + e.getMessage());
            else
                ToastUtils.showError("网络异常，下载失败");
        } finally {
            // Also runs after success, when the streams are already closed, and disconnects the
            // connection on every path.
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            if (conn != null) conn.disconnect();
        }
    }

    private void installApk(String downloadApkPath) {
        LogUtils.debug("downloadApkPath:" + downloadApkPath, TAG);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A service is not an activity, so starting one from it needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File apkFile = new File(downloadApkPath);
        // From Android N on, a file Uri cannot be handed to another app. The APK is therefore
        // exposed through the FileProvider with authority packageName.fileprovider, and read
        // access is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private void installFile(File file) {
        String downloadApkPath = file.getAbsolutePath();
        installApk(downloadApkPath);
    }

    private void broadcastProgress(int progress) {
        // Progress is broadcast only for forced updates, using the ACTION_UPDATE_DOWNLOAD_PROGRESS
        // action with an int progress extra.
        if (updateData.isForcedUpdating()) {
            Intent intent = new Intent("ACTION_UPDATE_DOWNLOAD_PROGRESS");
            intent.putExtra("progress", progress);
            broadcastManager.sendBroadcast(intent);
        }
    }
}
