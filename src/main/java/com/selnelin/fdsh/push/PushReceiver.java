/*
 * Handles push SDK broadcasts and acts only on notification arrivals; every other action is just
 * logged. For an arriving notification it reads the title, alert and JSON extras from the bundle
 * and parses the extras into a Function with Gson. When MainActivity is in the stack and the app
 * is in the foreground, it either forwards the Function as a local broadcast for a popup or shows
 * a NotificationDialog whose click navigates by the function code. The code "B14011" is dispatched
 * at once on arrival and is skipped on dialog click, so it is not handled twice.
 */
package com.selnelin.fdsh.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.exception.FdDataException;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.widget.notification.NotificationDialog;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.crashreport.CrashReport;

public class PushReceiver extends BroadcastReceiver {
    private static final String tag = PushReceiver.class.getSimpleName();

    /**
     * Runs when the in-app dialog is clicked; the function model is wrapped in a one-element array
     * because navigateByCode takes an array.
     */
    private static void dispatchFunction(Function function, Context context) {
        if (!function.getFunctionCode().equals("B14011")) {
            FunctionNavigator.getInstance().navigateByCode(context,
                    function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Every branch reads from the extras, so an intent without them is ignored outright.
        if (bundle == null) {
            return;
        }

        String action = intent.getAction();

        if (action == null || TextUtils.isEmpty(action)) {
            return;
        }

        switch (action) {
            case "cn.jpush.android.intent.REGISTRATION":
                ReportUtils.logError(tag, "JPush用户注册成功");
                break;

            case "cn.jpush.android.intent.MESSAGE_RECEIVED"://透传
                ReportUtils.logError(tag, "接受到推送下来的自定义消息");
                break;

            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED"://接受到推送下来的通知
                ReportUtils.logError(tag, "接受到推送下来的通知");
                String msgId = bundle.getString("cn.jpush.android.MSG_ID");//消息Id
                ReportUtils.logError(tag, "推送的数据-msgId：" + msgId);
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                ReportUtils.logError(tag, "推送的数据-title：" + title);
                String alert = bundle.getString("cn.jpush.android.ALERT");
                ReportUtils.logError(tag, "推送的数据-content：" + alert);
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                ReportUtils.logError(tag, "推送的数据-extras：" + extras);
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                ReportUtils.logError(tag, "推送的数据-notifyId：" + notificationId);

                // Without extras there is nothing to route, so the notification gets no in-app
                // handling at all, not even a dialog.
                if (TextUtils.isEmpty(extras)) {
                    return;
                }

                Function function;
                // A malformed payload is shown as a toast and reported to the crash service with
                // the raw extras attached, and then the switch is left.
                try {
                    function = GsonHolder.Instance.getGson().fromJson(extras, Function.class);
                } catch (JsonSyntaxException e) {
                    ToastUtils.showError("推送数据有误");
                    e.printStackTrace();

                    CrashReport.postCatchedException(new FdDataException("推送数据有误1：" + extras));
                    break;
                }

                if (TextUtils.isEmpty(function.getFunctionCode())) {
                    return;
                }

                // This code is dispatched on arrival, whether or not the app is in the foreground.
                if (function.getFunctionCode().equals("B14011")) {
                    FunctionDispatcher.getInstance().dispatchStyle(context,
                            function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
                }

                //弹框
                boolean isWay = "1".equals(function.getPushWay());
                // In-app display needs both MainActivity in the stack and the app in the
                // foreground; otherwise nothing more is done here.
                if (ActivityUtils.isActivityExistsInStack(MainActivity.class) && AppUtils.isAppForeground()) {
                    // pushWay "1" selects the popup broadcast; any other value, including null,
                    // selects the dialog.
                    if (isWay) {
                        ReportUtils.logError(tag, "ActivityExistsInStack");
                        // Title and alert from the bundle are copied into the Function before it
                        // is put in the intent, so the popup receiver gets everything in one
                        // object.
                        function.setTitle(title);
                        function.setContent(alert);
                        Intent pushIntent = new Intent("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP");
                        pushIntent.putExtra("data_function", function);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(pushIntent);
                    } else {
                        // The dialog needs both texts, so a notification lacking either gets no
                        // dialog.
                        if (title == null || alert == null) {
                            return;
                        }

                        NotificationDialog dialog = new NotificationDialog(
                                BasicApp.getTopActivity().get(), title, alert);
                        dialog.setOnNotificationClickListener(() -> {
                            dispatchFunction(function, context);
                        });
                        dialog.showWithAutoDismiss();

                    }
                }

                break;

            case "cn.jpush.android.intent.NOTIFICATION_OPENED"://点击通知
                ReportUtils.logError(tag, "ACTION_NOTIFICATION_OPENED");

                break;

            default:
                break;
        }
    }

}
