/*
 * Starts a WeChat Pay request from the parameters passed in by the caller, waits for a local
 * broadcast that carries the payment outcome, and hands that outcome back to the caller as an
 * activity result. initView registers the receiver, builds a PayReq from the parcelable extra and
 * sends it through the app-wide WeChat API. A success code finishes right away. Any other code
 * first shows a popup that cannot be dismissed, and its confirm action finishes with the same
 * result. The receiver is unregistered in onDestroy.
 */
package com.selnelin.fdsh.plate.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.base2.EmptyViewModel
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityWechatPayBinding
import com.selnelin.fdsh.entity.WechatPayParams
import com.selnelin.fdsh.plate.common.popup.TipsPopup
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq

class WechatPayActivity : BaseVmVbActivity<EmptyViewModel, ActivityWechatPayBinding>() {

    private var payParams: WechatPayParams? = null
    private var broadcastManager: LocalBroadcastManager? = null

    override fun registerObserver(savedInstanceState: Bundle?) {


    }

    override fun initView(savedInstanceState: Bundle?) {

        // The receiver is registered before the request is sent, so a status broadcast cannot
        // arrive unheard. This action string must match the one checked in onReceive.
        broadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.selnelin.fdsh.wxapi.WXPayEntryActivity.ACTION_WX_PAY_STATUS")
        broadcastManager?.registerReceiver(receiver, intentFilter)

        payParams = intent.getParcelableExtra(EXTRA_PAY_INFO)
        payParams?.run {
            val wechatPayReq = PayReq()
            wechatPayReq.appId = appid
            wechatPayReq.partnerId = partnerid
            wechatPayReq.prepayId = prepayid
            wechatPayReq.packageValue = `package`
            wechatPayReq.nonceStr = noncestr
            wechatPayReq.timeStamp = timestamp
            wechatPayReq.sign = sign

            BasicApp.getWxApi()?.run {
                sendReq(wechatPayReq)
            }

        }
        // With no pay extra the activity finishes without calling setResult, so the caller gets
        // Android's default RESULT_CANCELED instead of RESULT_PAY.
        if (payParams == null) {
            ToastUtils.showError("数据有误")
            finish()
        }
    }


    private fun showTipsPopup(statusCode: Int, statusMsg: String) {
        // Back and outside touches are disabled, so the popup's confirm callback is the only way
        // out, and the caller always receives the status.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(TipsPopup(this, statusMsg) {
                finishWithResult(statusCode, statusMsg)
            })
            .show()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                if (action != null && action == "com.selnelin.fdsh.wxapi.WXPayEntryActivity.ACTION_WX_PAY_STATUS") {
                    // A missing code extra yields -2, which goes down the failure path like any
                    // other nonzero code. For example, code -1 with no message shows the popup
                    // with the fallback text.
                    var mPayStatusCode = getIntExtra("wx_pay_code", -2)
                    var mPayStatusMsg = getStringExtra("wx_pay_msg")
                        ?: "未知错误"
                    if (mPayStatusCode == 0) {
                        finishWithResult(mPayStatusCode, "支付成功")
                    } else {
                        showTipsPopup(mPayStatusCode, mPayStatusMsg)
                    }
                }
            }
        }
    }

    /**
     * Callers read the outcome from the "code" and "msg" extras under result code RESULT_PAY
     * (278).
     */
    private fun finishWithResult(
        statusCode: Int,
        statusMsg: String
    ) {
        val intent = Intent()
        intent.putExtra("code", statusCode)
        intent.putExtra("msg", statusMsg)
        setResult(RESULT_PAY, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView. The safe call covers the case where
        // initView never assigned the manager.
        broadcastManager?.unregisterReceiver(receiver)
    }

    companion object {
        const val RESULT_PAY = 278
        const val EXTRA_PAY_INFO = "data_pay_info"
    }
}
