// Stand-in for JPush's JPushMessageReceiver: no push service delivers anything to it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Empty here, unlike JPush, whose receiver hands each incoming push broadcast to the callbacks
     * below.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
