/*
 * Transient activity that launches a share to Douyin as soon as it is created and then closes.
 * onCreate checks that the Douyin app or its lite version is installed, reads a
 * Function.FunctionModel from the intent extra EXTRA_FUNCTION_MODEL, builds a Share.Request with
 * micro-app info, optional extras and a video path, and hands it to DouYinOpenApi. finish() runs
 * on every path, so the activity never stays on screen. This holds whether the share was sent,
 * skipped because no model arrived, or refused because neither app is installed.
 */
package com.selnelin.fdsh.plate.common.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.Function

/**
 * 抖音分享中转页，该页面什么都不做打开就直接拉起分享到抖音
 *
 */
class DouYinShareTempActivity : Activity() {

    private var functionModel: Function.FunctionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity bails out only when both package names are missing; either app can receive
        // the share.
        if (!AppUtils.isAppInstalled("com.ss.android.ugc.aweme")
            && !AppUtils.isAppInstalled("com.ss.android.ugc.aweme.lite")
        ) {
            ToastUtils.showInfo("请先安装抖音或抖音极速版")
        } else {
            if (intent != null) {
                functionModel =
                    intent.getParcelableExtra<Function.FunctionModel>(EXTRA_FUNCTION_MODEL)
            }
            var douYinOpenApi: DouYinOpenApi? = null
            douYinOpenApi = DouYinOpenApiFactory.create(this)
            functionModel?.let {
                val shareReq = Share.Request()
                shareReq.mState = it.appShareId
                val microAppInfo = MicroAppInfo()
                microAppInfo.appTitle = it.title
                if (!TextUtils.isEmpty(it.content)) microAppInfo.description = it.content
                microAppInfo.appId = it.appId
                microAppInfo.appUrl = it.appUrl
                shareReq.mMicroAppInfo = microAppInfo
                if (it.taskId != null) {
                    try {
                        // toLong() throws NumberFormatException for a non-numeric taskId; the
                        // catch only logs it, so the share still goes out without the task id.
                        shareReq.extras?.putLong("micro_app_task_id", it.taskId.toLong())
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                if (null != it.agentClientKey)
                    shareReq.extras?.putString("agent_client_key", it.agentClientKey)
                // keyword is used as the single video path of the share.
                val mediaPaths = arrayListOf(it.keyword)
                VideoObject().apply {
                    mVideoPaths = mediaPaths
                }
                shareReq.apply {
                    mMediaContent = MediaContent().apply {
                        mMediaObject = VideoObject().apply {
                            this.mVideoPaths = mediaPaths
                        }
                    }
                }
                douYinOpenApi?.share(shareReq)
            }
        }
        finish()
    }

    companion object {
        const val EXTRA_FUNCTION_MODEL = "data_function_model"
    }
}
