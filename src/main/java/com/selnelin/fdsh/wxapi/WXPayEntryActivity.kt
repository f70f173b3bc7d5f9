/*
 * Receives WeChat SDK callbacks for payments and always finishes itself afterwards. An intent the
 * SDK does not handle closes the page at once, and a request is ignored. A payment response is
 * sent through LocalBroadcastManager under ACTION_WX_PAY_STATUS to receivers inside this app.
 */
package com.selnelin.fdsh.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.databinding.ActivityWxPayEntryBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's payment callback page: the result is broadcast as ACTION_WX_PAY_STATUS with
 * "wx_pay_code" (WeChat's errCode, 0 paid) and "wx_pay_msg"; WechatPayActivity shows it.
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        /**
         * The action that receivers of the payment result register for; it is the same string used
         * for the broadcast below.
         */
        const val ACTION_WX_PAY_STATUS = "com.selnelin.fdsh.wxapi.WXPayEntryActivity.ACTION_WX_PAY_STATUS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before handling, so the page has content while the SDK callback runs.
        setContentView(ActivityWxPayEntryBinding.inflate(layoutInflater).root)
        if (!BasicApp.getWxApi().handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!BasicApp.getWxApi().handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only payment responses are broadcast. errCode is passed unchanged, so cancellations and
        // failures reach the receiver as well as success.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val intent = Intent(ACTION_WX_PAY_STATUS)
            intent.putExtra("wx_pay_code", resp.errCode)
            intent.putExtra("wx_pay_msg", resp.errStr)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        // Finishes in every case, also when nothing was broadcast.
        finish()
    }
}
