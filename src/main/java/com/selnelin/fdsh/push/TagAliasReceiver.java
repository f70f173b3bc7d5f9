/*
 * Handles JPush callbacks by logging, showing toasts, dispatching functions and retrying tag
 * setup. A command result only logs the push token with a vendor label. An opened notification is
 * reported to JPush, and its extras are parsed as a Function and dispatched through
 * FunctionDispatcher. Tag results are told apart by the sequence number given to setTags: 101, 102
 * and 103 show failure toasts, and 102 and 103 also confirm success. Any other sequence counts as
 * the initial tag setup, which either records success in AppSettings or schedules retrySetTags for
 * two error codes. retryCount is the class's only mutable state.
 */
package com.selnelin.fdsh.push;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.UserInfo;
import com.google.gson.Gson;

import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.AppSettings;

import java.util.HashSet;
import java.util.Set;

public class TagAliasReceiver extends JPushMessageReceiver {
    private static final String TAG = TagAliasReceiver.class.getSimpleName();
    /**
     * Private and static, so it counts retries across every receiver instance for the life of the
     * process; only retrySetTags changes it, and only upward.
     */
    private static int retryCount = 0;

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        LogUtils.debug("[onCommandResult] " + cmdMessage, TAG);

        // Only command 10000 with an extras bundle is handled; every other command is just logged
        // above.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            if (cmdMessage.extra != null) {
                String token = cmdMessage.extra.getString("token");
                String pn;
                switch (cmdMessage.extra.getInt("platform")) {
                    case 1:
                        pn = "小米";
                        break;
                    case 2:
                        pn = "华为";
                        break;
                    case 3:
                        pn = "魅族";
                        break;
                    case 4:
                        pn = "OPPO";
                        break;
                    case 5:
                        pn = "VIVO";
                        break;
                    case 6:
                        pn = "ASUS";
                        break;
                    // Case 7 shares the default branch, so any unlisted platform value is labelled
                    // JPUSH. Case 8 still matches FCM even though it comes after default.
                    case 7:
                    default:
                        pn = "JPUSH";
                        break;
                    case 8:
                        pn = "FCM";
                        break;
                }
                LogUtils.debug("获取到 " + pn + " 的token:" + token, TAG);
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtils.debug("onNotifyMessageOpened:\n" + message.toString(), TAG);
        try {
            // Reported before parsing, so the open is counted even when the extras cannot become a
            // Function.
            JPushInterface.reportNotificationOpened(context, message.msgId, (byte) message.platform);
            Function func = new Gson().fromJson(message.notificationExtras, Function.class);
            // A missing function code ends handling quietly and also skips the two log lines
            // below. A null func or malformed JSON throws into the catch instead.
            if (TextUtils.isEmpty(func.getFunctionCode()))
                return;
            FunctionDispatcher.getInstance().dispatchStyle(context, func.getFunctionCode(), new Function.FunctionModel[]{func.getFunctionModel()});
            LogUtils.debug("平台名：" + getPlatformName((byte) message.platform), TAG);
            LogUtils.logNotification(message.notificationExtras, TAG);
        } catch (Exception e) {
            LogUtils.debug("parse notification error", TAG);
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        LogUtils.debug("onTagOperatorResult", TAG);
        //tag标签的操作设置事件，用于判断初次初始化标签是否成功
        int sequence = jPushMessage.getSequence();
        int errorCode = jPushMessage.getErrorCode();
        // The sequence is the number passed with the tag call, so it identifies which operation
        // this result belongs to; for 101 only failures are shown.
        if (sequence == 101) {
            if (errorCode != 0) {
                // Error code 6021 gets its own fixed message in every sequence; other nonzero
                // codes are shown with the number appended.
                if (errorCode == 6021) {
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("请勿频繁操作");
                    });
                } else {
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("设置失败:" + errorCode);
                    });
                }
            }
        } else if (sequence == 102) {
            LogUtils.debug("打开每日签到提醒" + errorCode, TAG);
            if (errorCode != 0) {
                if (errorCode == 6021) {
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("请勿频繁操作");
                    });
                } else {
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("开启失败:" + errorCode);
                    });
                }
            } else {
                FToast.success("签到提醒已开启");
            }
        } else if (sequence == 103) {
            LogUtils.debug("关闭每日签到提醒" + errorCode, TAG);
            if (errorCode != 0) {
                if (errorCode == 6021) {
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("请勿频繁操作");
                    });
                } else {
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("关闭失败:" + errorCode);
                    });
                }
            } else {
                ToastUtils.showInfo("签到提醒已关闭");
            }
        } else {
            // Reached for every other sequence, including the 100 that retrySetTags uses, so a
            // retry's result lands here again and can schedule the next retry.
            if (errorCode == 0) {
                LogUtils.debug("JPush初始化成功！", TAG);
                AppSettings.setJPushTagsInitialized(true);
            } else if (errorCode == 6002 || errorCode == 6014) {
                // retry setting the tags after one minute
                new Handler().postDelayed(() -> {
                    // Runs 60,000 ms later. For example, a first 6002 result raises retryCount to
                    // 1 and sends a new setTags call. If that call also fails, the chain repeats
                    // until retryCount passes 3.
                    retrySetTags(context);
                }, 1000 * 60);
            } else {
                LogUtils.debug("JPush初始化失败，错误码：" + errorCode, TAG);
            }
        }
    }

    /**
     * Maps the same platform codes as onCommandResult to lowercase labels; 7 and any unlisted byte
     * keep the initial jpush.
     */
    static String getPlatformName(byte platform) {
        String pn = "jpush";
        switch (platform) {
            case 1:// 小米
                pn = "xiaomi";
                break;
            case 2:// 华为
                pn = "huawei";
                break;
            case 3:// 魅族
                pn = "meizu";
                break;
            case 4:// OPPO
                pn = "oppo";
                break;
            case 5:// VIVO
                pn = "vivo";
                break;
            case 6:// ASUS
                pn = "asus";
                break;
            case 8:// FCM
                pn = "fcm";
                break;
        }
        return pn;
    }

    private void retrySetTags(Context context) {
        // Incremented before the check, so the fourth and later calls only log; at most three
        // retry setTags calls happen per process.
        retryCount++;
        LogUtils.debug("JPush初始化 重试第" + retryCount + "次", TAG);
        UserInfo ui = HttpClientManager.getInstance().getUserInfo();
        // No request is sent when there is no user info, but the attempt still counts toward the
        // limit.
        if (ui != null && retryCount <= 3) {
            // Most tags join a fixed prefix with a user value, for example sid followed by the
            // sid. The HashSet collapses any equal strings.
            Set<String> tags = new HashSet<>();
            tags.add("sid" + ui.getSid());
            tags.add("phone" + ui.getPhone());
            tags.add("invitecode" + ui.getInviteCode());
            tags.add("is_colonel" + ui.getIsColonel());
            tags.add("seller_id" + ui.getSellerId());
            tags.add("release");
            tags.add("isLogin1");
            if (AppSettings.isIncomePushEnabled())
                tags.add("income1");
            if (AppSettings.isTeamPushEnabled())
                tags.add("team1");
            // Sequence 100 routes this result back into the final branch of onTagOperatorResult.
            JPushInterface.setTags(context, 100, tags);
        }
    }
}
