/*
 * Receives JPush callbacks and turns them into app behaviour: logging the vendor push token,
 * prompting the user when notifications are off, opening the function carried by a tapped
 * notification, and reacting to tag operation results. Tag results are routed by sequence number,
 * with 101, 102 and 103 mapped to user-facing toasts and any other sequence treated as the initial
 * tag setup. Setup failures with certain codes are retried a minute later through retryInitTags,
 * whose counter lives in the companion object and is shared by every instance in the process.
 */
package com.selnelin.fdsh.push

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.FunctionNavigator
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.exception.FdDataException
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.utils.AppSettings
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport


import java.util.HashSet

class TagAliasService : JPushMessageReceiver() {

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)
        ReportUtils.logEvent(TAG, "[onCommandResult] $cmdMessage")
        // Only command 10000 is inspected; its platform code picks the label for the token log,
        // e.g. platform 8 logs FCM, and any code outside 1 to 8 logs JPUSH.
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            val extras = cmdMessage.extra
            if (extras != null) {
                val token = extras.getString("token")
                val platform = extras.getInt("platform")
                val platformName = when (platform) {
                    1 -> "小米"
                    2 -> "华为"
                    3 -> "魅族"
                    4 -> "OPPO"
                    5 -> "VIVO"
                    6 -> "ASUS"
                    7 -> "荣耀"
                    8 -> "FCM"
                    else -> {
                        "JPUSH"
                    }
                }
                ReportUtils.logEvent(TAG, "获取到 $platformName 的token:$token")
            }
        }
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        ReportUtils.logEvent(TAG, "onNotificationSettingsCheck:" + isOn + ", source:" + source)

        // The tips broadcast goes out only for a check with source 1 while notifications are off;
        // other sources are just logged. It is sent through LocalBroadcastManager, so only
        // receivers in this process see ACTION_SHOW_TIPS.
        if (context != null && source == 1) {
            if (!isOn) {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(ACTION_SHOW_TIPS))
            }
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        ReportUtils.logEvent(TAG, "onNotifyMessageOpened 收到消息:$message")
        // Inside apply, this is the nullable message, which is why it is checked together with
        // context.
        message.apply {
            if (context != null && this != null) {
                // The open is reported before parsing, so it counts even when the extras hold no
                // function to open.
                JPushInterface.reportMessageOpened(
                    context,
                    this.appId,
                    this.platform.toByte()
                )
                try {
                    // Any exception here, including extras that don't parse into a Function, is
                    // printed and sent to the crash report instead of being thrown; an empty
                    // function code returns without navigating or logging.
                    val function = Gson().fromJson(
                        this.notificationExtras, Function::class.java
                    )
                    if (TextUtils.isEmpty(function.functionCode)) return
                    FunctionNavigator.getInstance().navigateByCode(
                        context,
                        function.functionCode!!,
                        function.functionModel
                    )
                    ReportUtils.logError(TAG, "平台名：" + TagAliasReceiver.getPlatformName(this.platform.toByte()))
                    LogUtils.logNotification(this.notificationExtras, TAG)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(FdDataException("推送点击错误：" + e.message))
                }
            }
        }

    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
        if (context != null && message != null) {
            val sequence = message.sequence
            // Sequences 101, 102 and 103 follow the set, enable and disable tag calls: a 6021
            // failure shows a too-frequent tip, other failures show the code in an error toast,
            // both posted to the main thread. On success 101 shows nothing, while 102 and 103 show
            // their toast directly.
            when (sequence) {
                101 -> {
                    if (message.errorCode != 0) {//设置失败
                        if (message.errorCode == 6021) {//频繁操作
                            BasicApp.getExecutors().mainThread().execute { showTooFrequentSetTip() }
                        } else {
                            BasicApp.getExecutors().mainThread()
                                .execute { showSetFailedToast(message.errorCode) }
                        }
                    }
                }
                102 -> {
                    if (message.errorCode != 0) {//开启推送失败
                        if (message.errorCode == 6021) {//频繁操作
                            BasicApp.getExecutors().mainThread().execute { showTooFrequentEnableTip() }
                        } else {
                            BasicApp.getExecutors().mainThread()
                                .execute { showEnableFailedToast(message.errorCode) }
                        }
                    } else {
                        ToastUtils.showWarning("签到提醒已开启")
                    }
                }
                103 -> {
                    if (message.errorCode != 0) {//关闭推送失败
                        if (message.errorCode == 6021) {//频繁操作
                            BasicApp.getExecutors().mainThread().execute { showTooFrequentDisableTip() }
                        } else {
                            BasicApp.getExecutors().mainThread()
                                .execute { showDisableFailedToast(message.errorCode) }
                        }
                    } else {
                        ToastUtils.showInfo("签到提醒已关闭")
                    }
                }
                else -> {
                    // Any other sequence, including 100 sent by retryInitTags, is taken as the
                    // initial tag setup; success marks JPush as initialised in AppSettings.
                    when (message.errorCode) {
                        0 -> {
                            ReportUtils.logEvent(TAG, "JPush初始化成功~~~~")
                            AppSettings.setJPushInited(true)
                        }
                        6002, 6014 -> {
                            // Codes 6002 and 6014 schedule another attempt one minute later (60 *
                            // 1000 ms) with the same receiver and context.
                            Handler().postDelayed({ retryInitTags(this, context) }, 60 * 1000L)
                        }
                        else -> ReportUtils.logError(TAG, "JPush初始化失败，错误码：" + message.errorCode)
                    }
                }
            }
        }
    }

    private fun showSetFailedToast(errorCode: Int) {
        ToastUtils.showError("设置失败:" + errorCode)
    }

    private fun showTooFrequentSetTip() {
        ToastUtils.showInfo("请勿频繁操作")
    }

    private fun showDisableFailedToast(errorCode: Int) {
        ToastUtils.showError("关闭失败:" + errorCode)
    }

    private fun showTooFrequentDisableTip() {
        ToastUtils.showInfo("请勿频繁操作")
    }

    private fun showEnableFailedToast(errorCode: Int) {
        ToastUtils.showError("开启失败:" + errorCode)
    }

    private fun showTooFrequentEnableTip() {
        ToastUtils.showInfo("请勿频繁操作")
    }

    companion object {
        const val TAG = "TagAliasService"
        const val ACTION_SHOW_TIPS = "com.selnelin.fdsh.push.TagAliasService.ACTION_SHOW_OPEN_NOTIFICATION_TIPS"
        /**
         * Shared by all receivers in the process and only ever increased, so at most three retries
         * send tags; later calls just log.
         */
        private var retryCount = 0

        /**
         * Rebuilds the full tag set from the current user and sends it with sequence 100, whose
         * result comes back to the else branch of onTagOperatorResult. Nothing is sent without
         * user info or once the count passes 3, e.g. a fourth call raises retryCount to 4 and
         * stops after the log.
         */
        private fun retryInitTags(tagAliasService: TagAliasService, context: Context?) {
            retryCount++
            ReportUtils.logError(TAG, "JPush初始化 重试第" + retryCount + "次")
            val userInfo = HttpClientManager.getInstance().userInfo
            if (userInfo != null && retryCount <= 3) {
                val tags: MutableSet<String> = HashSet()
                tags.add("sid" + userInfo.sid)
                tags.add("phone" + userInfo.phone)
                tags.add("invitecode" + userInfo.inviteCode)
                tags.add("is_colonel" + userInfo.isColonel)
                tags.add("seller_id" + userInfo.getSellerId())
                tags.add("release")

                // isLogin1 is always added, while income1 and team1 depend on the AppSettings
                // flags.
                tags.add("isLogin1")
                if (AppSettings.hasIncome()) {
                    tags.add("income1")
                }
                if (AppSettings.hasTeam()) {
                    tags.add("team1")
                }
                JPushInterface.setTags(context, 100, tags)
            }
        }
    }
}
