/*
 * Receives the WeChat SDK callbacks and always closes itself: an intent the SDK does not handle
 * finishes at once, a request finishes without action, and a response finishes after an optional
 * broadcast. Only a successful SendAuth response is broadcast, through LocalBroadcastManager, so
 * only receivers inside this app hear it.
 */
package com.selnelin.fdsh.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selnelin.fdsh.BasicApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat's callback page: a granted login (SendAuth) is broadcast as ACTION_WX_AUTH_SUCCEED with
 * its "code"; the screen that asked (see AppSettings.getWxAuthFrom) takes it from there.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!BasicApp.getWxApi().handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the latest callback when this activity is reused.
        setIntent(intent)
        if (!BasicApp.getWxApi().handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Denied or cancelled logins and any other response type send nothing, so the listening
        // screen only ever hears of success.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val intent = Intent("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED")
            intent.putExtra("code", resp.code)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        finish()
    }
}
