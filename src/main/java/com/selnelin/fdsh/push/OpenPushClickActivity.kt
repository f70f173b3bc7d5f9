/*
 * Handles a tap on a push notification: reads the push payload from the launch intent, reports the
 * open to JPush, parses the payload's extras into a Function and passes its code to
 * FunctionNavigator. onCreate runs this once and finishes right away, so every outcome ends the
 * activity.
 */
package com.selnelin.fdsh.push

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.selnelin.fdsh.common.FunctionNavigator
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.helper.GsonHolder


import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject

class OpenPushClickActivity : Activity() {
    private val tag = "OpenPushClickActivity"
    private val msgIdKey = "msg_id"
    private val romTypeKey = "rom_type"
    private val titleKey = "n_title"
    private val contentKey = "n_content"
    private val extrasKey = "n_extras"

    private fun handlePushClick() {
        ReportUtils.logError(tag, "用户点击打开了通知")
        var pushIntent: String? = null
        // The data URI wins; the JMessageExtra extra is read only when there is no data URI, and
        // if both are empty the method logs and stops.
        if (intent.data != null) {
            pushIntent = intent.data.toString()
        }
        //获取intent完整信息
        if (TextUtils.isEmpty(pushIntent) && intent.extras != null) {
            pushIntent = intent.extras!!.getString("JMessageExtra")
        }
        if (TextUtils.isEmpty(pushIntent)) {
            ReportUtils.logError(tag, "PushInfo is Null")
            return
        }
        try {
            val jsonObject = JSONObject(pushIntent!!)
            val msdId =
                jsonObject.optString(msgIdKey)
            val romType =
                jsonObject.optInt(romTypeKey).toByte()
            val title =
                jsonObject.optString(titleKey)
            val content =
                jsonObject.optString(contentKey)
            val extras =
                jsonObject.optString(extrasKey)
            msdId.toString()
            title.toString()
            content.toString()
            extras.toString()
            TagAliasReceiver.getPlatformName(romType)
            ReportUtils.logError(tag, "平台名：" + TagAliasReceiver.getPlatformName(romType))
            //上报点击事件
            JPushInterface.reportNotificationOpened(this, msdId, romType)
            // The open is already reported at this point, so a payload without a function still
            // counts as opened.
            val gson = GsonHolder.Instance.gson
            val function = gson!!.fromJson(
                extras, Function::class.java
            )
            // A missing n_extras comes back from optString as an empty string, which Gson parses
            // to null, so such a push ends here without navigating.
            if (function == null || TextUtils.isEmpty(function.functionCode)) return
            FunctionNavigator.getInstance().navigateByCode(
                this,
                function.functionCode!!,
                function.functionModel
            )
            LogUtils.logNotification(pushIntent.toString(), tag)
        } catch (e: JSONException) {
            ReportUtils.logError(tag, "parse notification error")
        } catch (e: JsonSyntaxException) {
            ReportUtils.logError(tag, "parse notification error")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReportUtils.logError(tag, "onCreate")
        handlePushClick()
        finish()
    }
}
