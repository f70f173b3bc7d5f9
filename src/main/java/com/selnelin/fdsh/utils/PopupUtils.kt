/*
 * Shows the app's dialogs and popups, chiefly a queue of home popups shown one at a time.
 * showNextPopup removes the head of a shared mutable list, skips entries that fail its checks,
 * records the shown entry through saveShowRecord, and opens it with settingPopup. The popup's
 * close callback calls showNextPopup again with the same list, so the chain continues until the
 * list is empty. Entries with popupType "2" are limited by an in-memory id list; other entries are
 * limited by saved HomePopupData rows and a start/end time window.
 */
package com.selnelin.fdsh.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.StringUtils
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.db.HomePopupData
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.common.popup.DyKsSharePopup
import com.selnelin.fdsh.plate.common.popup.RedPaperPopup
import com.selnelin.fdsh.widget.LoadingDialog
import com.lxj.xpopup.XPopup
import org.litepal.LitePal

object PopupUtils {
    /**
     * Persists the shown popup's id and time range as a HomePopupData row through LitePal. The
     * non-type-2 branch of showNextPopup later looks rows up by sid to skip ids that were already
     * shown. Success or failure of the save is only logged.
     */
    private fun saveShowRecord(function: Function, start: Long, end: Long) {
        val data = HomePopupData()
        data.sid = function.id
        data.startTime = start
        data.endTime = end
        if (data.save()) ReportUtils.logError("DyLiveFrament", "弹窗ID保存成功") else ReportUtils.logError(
            "DyLiveFrament",
            "弹窗ID保存失败"
        )
    }

    private fun settingPopup(context: Context, data: Function?, list: MutableList<Function>) {
        // The callback runs when the red-paper popup finishes. It pulls the next entry from the
        // same list, which showNextPopup has already shortened. Back-press and outside-touch
        // dismissal are off, so the chain advances only through the popup's own controls.
        val popup = RedPaperPopup(context, data) { showNextPopup(context, list) }
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup).show()
    }

    @JvmStatic
    fun showSharePopup(context: Context, listener: DyKsSharePopup.OnShareItemClick) {
        val popup = DyKsSharePopup(context, listener)
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup).show()
    }

    @JvmStatic
    fun showJumpDialog(context: Context, appName: String?, listener: OnItemListener) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage(
            if (!TextUtils.isEmpty(appName)) "您当前未安装" + appName + "app，是否尝试跳转应用市场下载？"
            else "您当前未安装对应可跳转的应用，是否尝试跳转应用市场下载？"
        )
        // Because the dialog cannot be cancelled, it closes only through its two buttons, and each
        // button reports to the listener.
        builder.setCancelable(false)
        builder.setPositiveButton("确定") { _: DialogInterface?, _: Int -> listener.onConfirm() }
        builder.setNegativeButton("取消") { _: DialogInterface?, _: Int -> listener.onCancel() }
        builder.create().show()
    }

    fun showCopyPasswordPopup(context: Context) {
        val bean = AlertBean()
        bean.title = "提示"
        bean.desc = "口令复制成功，是否前往抖音购买？"
        bean.cancelText = "取消"
        bean.submitText = "前往购买"
        bean.titleColor = Color.parseColor("#333333")
        bean.descColor = Color.parseColor("#333333")
        bean.cancelColor = Color.parseColor("#666666")
        bean.submitColor = Color.parseColor("#ff2b44")
        bean.submitListener = View.OnClickListener { v ->
            try {
                val inent =
                    context.packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme")
                context.startActivity(inent)
            } catch (e: Exception) {
                ToastUtils.showInfo("请先安装抖音APP")
            }
        }
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(AlertPopup(context, bean)).show()
    }

    /**
     * Each skipped entry recurses once, so the call depth grows with the number of consecutive
     * skipped entries. A null or empty list ends the chain.
     */
    fun showNextPopup(context: Context, list: MutableList<Function>?) {
        if (list == null || list.isEmpty()) return
        val function = list.removeAt(0)
        if (StringUtils.isSpace(function.id)) {
            showNextPopup(context, list)
            return
        }
        // For the ids held in BasicApp.getIdList(), a type "2" entry is shown at most once per id,
        // and no time-window check applies. The id is added to that list after the popup opens.
        if (function.popupType == "2") {
            //有id不在继续
            val strings = BasicApp.getIdList()
            var value: String? = null
            for (s in strings) {
                if (s == function.id) {
                    value = s
                    break
                }
            }
            if (value == null) {
                var start = 0L
                var end = 0L
                try {
                    start = java.lang.Long.parseLong(function.startTime)
                    end = java.lang.Long.parseLong(function.endTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showNextPopup(context, list)
                    return
                }
                saveShowRecord(function,
                        start,
                        end)
                settingPopup(context, function, list)
                BasicApp.getIdList().add(function.id)
            } else {
                showNextPopup(context, list)
            }
        } else {
            // Any saved row with this id suppresses the entry, including a row written for a type
            // "2" popup.
            val exist = LitePal.isExist(HomePopupData::class.java, "sid = ?", function.id)
            if (exist) {
                showNextPopup(context, list)
                return
            }
            if (TextUtils.isEmpty(function.startTime) || TextUtils.isEmpty(function.endTime)) {
                showNextPopup(context, list)
                return
            }
            var startTime = 0L
            var endTime = 0L
            try {
                startTime = java.lang.Long.parseLong(function.startTime)
                endTime = java.lang.Long.parseLong(function.endTime)
                // Times are compared in seconds and both bounds are inclusive. With startTime 1000
                // and endTime 2000, a current time of 1500 shows the popup, while 999 or 2001
                // skips it.
                val currentTime = System.currentTimeMillis() / 1000
                if (currentTime < startTime || currentTime > endTime) {
                    showNextPopup(context, list)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showNextPopup(context, list)
                return
            }
            saveShowRecord(function, startTime, endTime)
            settingPopup(context, function, list)
        }
    }

    interface OnItemListener {
        fun onConfirm()
        fun onCancel()
    }

    fun createLoadingDialog(
            context: Context,
            message: String,
            isCancelable: Boolean,
            isCanceledOnTouchOutside: Boolean
    ): LoadingDialog {
        //creating the loading dialog
        val loadingDialog = LoadingDialog(context, message)
        loadingDialog.setCancelable(isCancelable)
        loadingDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // The dialog is already showing when it is returned, and the caller is responsible for
        // dismissing it.
        loadingDialog.show()
        return loadingDialog
    }
}
