/*
 * Receives the Douyin SDK's callback intent, hands it to the SDK for parsing, and reports the
 * outcome of a share as a toast. onResp and onErrorIntent both finish the activity, so it shows no
 * screen of its own after handling the result.
 */
package com.selnelin.fdsh.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.selnelin.fdsh.common.ToastUtils

class DouYinEntryActivity : Activity(), IApiEventHandler {

    private var api: DouYinOpenApi? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = DouYinOpenApiFactory.create(this)
        // Passes this activity as the handler that receives the parsed request or response.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only responses of type 4 are cast to a share response; any other response just finishes
        // the activity.
        if (resp != null && resp.type == 4) {
            // Known error codes map to fixed messages. Any other code shows the code, sub code and
            // message taken from the response.
            when ((resp as Share.Response).errorCode) {
                -5 -> ToastUtils.showError("文件解析错误")
                -4 -> ToastUtils.showError("未获取分享权限或获取权限失败")
                -3 -> ToastUtils.showError("发送失败")
                -2 -> ToastUtils.showInfo("分享取消")
                -1 -> ToastUtils.showError("未知错误")
                0 -> ToastUtils.showWarning("分享成功")
                else -> ToastUtils.showError("分享失败，errorCode:${resp.errorCode}, subCode:${resp.subErrorCode}, msg:${resp.errorMsg}")
            }
        }
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        ToastUtils.showError("Intent 出错。")
        finish()
    }
}
