/*
 * Downloads an update APK in the background and then starts the system installer for it. doWork
 * first creates the progress notification and the local broadcaster and parses the Version.Data
 * JSON from the input data, and only then runs downloadApk, which uses all three. Progress goes to
 * the notification and, for forced updates only, to a local broadcast; on success the install is
 * posted to the main thread, and on an IOException an error toast is posted and the work fails.
 */
package com.selnelin.fdsh.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.Version


import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class UpdateDownloadWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * These three stay null until doWork fills them, so the download helpers must not run before
     * it.
     */
    private var downloadListener: DownloadNotification? = null
    private var broadcastManager: LocalBroadcastManager? = null
    private var versionData: Version.Data? = null

    private fun downloadApk(): Result {
        var result = Result.failure()
        // The update folder is deleted and recreated on each run, so only the newest download
        // stays there.
        val fileDir = ("" + appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                + File.separator + "update")
        val appDir = File(fileDir)
        FileUtils.delete(appDir)
        if (!appDir.exists()) {
            if (appDir.mkdirs()) ReportUtils.logError(TAG, "创建文件夹成功") else ReportUtils.logError(
                TAG,
                "创建文件夹失败"
            )
        }
        // e.g. version 2.1.0 gives version_2.1.0_update.apk.
        val downloadApkPath = File(
            appDir,
            String.format(Locale.getDefault(), "version_%s_update.apk", versionData?.version)
        )
        try {
            val uri = URL(versionData?.url)
            val conn = uri.openConnection() as HttpURLConnection
            // 120 * 100 is 12000 ms for connecting.
            conn.connectTimeout = 120 * 100
            conn.inputStream.use { inputStream ->
            val buffer = ByteArray(1024)
            var len: Int
            FileOutputStream(downloadApkPath).use { fos ->
            var progress: Int
            var count: Long = 0
            val contentLength = conn.contentLength
            var percent = 0
            // Reads in 1 KB chunks; the use blocks close both streams even when a read or write
            // throws.
            while (inputStream.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
                count += len
                // Whole percent from bytes so far over the reported length, e.g. 512 of 2048 bytes
                // gives 25; updates go out only when this rises, so each percent is sent once.
                progress = (count * 1.0f / contentLength * 100).toInt()
                if (percent < progress) {
                    if (downloadListener != null) {
                        downloadListener!!.setProgress(progress)
                    }
                    sendProgressBroadcast(progress)
                    percent = progress
                }
            }
            fos.flush()
            }
            }
            // The notification is cancelled on success and on failure alike.
            if (downloadListener != null) {
                downloadListener!!.cancel()
            }
            // Installing starts an activity, so it is posted to the main thread instead of running
            // on the worker thread.
            BasicApp.getExecutors().mainThread().execute {
                notifyDownloadFinished(
                    this,
                    downloadApkPath
                )
            }
            result = Result.success()
        } catch (e: IOException) {
            e.printStackTrace()
            if (downloadListener != null) {
                downloadListener!!.cancel()
            }
            // Only IOException is caught; the toast adds the message when there is one, and result
            // stays failure.
            if (e.message != null) {
                BasicApp.getExecutors().mainThread().execute { showDownloadErrorWithMessage(e) }
            } else {
                BasicApp.getExecutors().mainThread().execute { showDownloadErrorDefault(e) }
            }
        }
        return result
    }

    private fun installApk(downloadApkPath: String) {
        //创建内部软安装意图
        ReportUtils.logError(TAG, "downloadApkPath:$downloadApkPath")
        // NEW_TASK is needed because the installer is started from the app context, not from an
        // activity.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val downloadApkFilePath = File(downloadApkPath)
        // From Android N on, the APK is shared as a content URI from the packageName.fileprovider
        // authority with a read grant; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri =
                FileProvider.getUriForFile(
                    appContext,
                    appContext.packageName + ".fileprovider",
                    downloadApkFilePath
                )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(downloadApkFilePath),
                "application/vnd.android.package-archive"
            )
        }
        appContext.startActivity(intent)
    }

    private fun sendProgressBroadcast(progress: Int) {
        // 仅在强制升级时广播下载进度
        if (versionData == null || !versionData!!.isForcedUpdating) {
            return
        }
        // Listeners match on this plain action string and read the percent from the progress
        // extra.
        val intent = Intent("ACTION_UPDATE_DOWNLOAD_PROGRESS")
        intent.putExtra("progress", progress)
        broadcastManager?.sendBroadcast(intent)
    }

    override suspend fun doWork(): Result {
        downloadListener = DownloadNotification(appContext)
        broadcastManager = LocalBroadcastManager.getInstance(appContext)
        val versionJson = inputData.getString(UPDATE_DATA)
        versionData = GsonUtils.getGson().fromJson(versionJson, Version.Data::class.java)
        // Indicate whether the work finished successfully with the Result
        return downloadApk()
    }

    companion object {
        const val UPDATE_DATA = "UPDATE_DATA"
        const val TAG = "UpdateDownloadWorker"

        /**
         * Static helper so the posted lambda can call installApk on the given worker.
         */
        private fun notifyDownloadFinished(worker: UpdateDownloadWorker, downloadApkPath: File) {
            worker.installApk(downloadApkPath.absolutePath)
        }

        private fun showDownloadErrorWithMessage(e: IOException) {
            ToastUtils.showError("网络异常，下载失败 " + e.message)
        }

        private fun showDownloadErrorDefault(e: IOException) {
            ToastUtils.showError("网络异常，下载失败")
        }
    }
}
