package com.selnelin.fdsh.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.selnelin.fdsh.R;

/**
 * The notification that shows how far an update download has got: setProgress shows the
 * percentage, cancel removes the notification when the download ends or fails.
 */
public class DownloadNotification {
    private static final String CHANNEL_ID = "fdsh_download";
    private static final int NOTIFICATION_ID = 1001;

    private final NotificationManager manager;
    private final NotificationCompat.Builder builder;

    public DownloadNotification(Context context) {
        Context appContext = context.getApplicationContext();
        manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification is only shown on an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    public void setProgress(int progress) {
        builder.setProgress(100, progress, false).setContentText(progress + "%");
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancel() {
        manager.cancel(NOTIFICATION_ID);
    }
}
