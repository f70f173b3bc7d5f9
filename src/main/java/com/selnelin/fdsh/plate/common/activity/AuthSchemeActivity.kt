/*
 * Handles an incoming VIEW link by sending its URI string to the view model and then acting on the
 * result posted to schemeBackLive. Both initView and onNewIntent go through handleIntent, so a
 * link that arrives while the activity is already open is handled the same way as the first one.
 * On success, non-empty text shows a popup that closes the activity through its callback.
 * Otherwise the click action is dispatched at once and the activity closes. A failure shows the
 * message and closes.
 */
package com.selnelin.fdsh.plate.common.activity

import android.content.Intent
import android.os.Bundle
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityAuthSchemeBinding
import com.selnelin.fdsh.entity.common.AuthSchemeBack
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.vm.AuthSchemeVM
import com.selnelin.fdsh.plate.mine.popup.AlipayAuthSucceedPopup
import com.lxj.xpopup.XPopup

class AuthSchemeActivity : BaseVmVbActivity<AuthSchemeVM, ActivityAuthSchemeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.imageBack.setOnClickListener {
            finish()
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Each guard finishes the activity and returns before any upload. The login check runs first,
     * so a missing user always gets the login toast, even when the intent is also null.
     */
    private fun handleIntent(intent: Intent?) {
        if (HttpClientManager.getInstance().userInfo == null) {
            ToastUtils.showInfo("请先前往福袋生活APP登录")
            finish()
            return
        }
        if (intent == null) {
            finish()
            return
        }
        if (intent.action != Intent.ACTION_VIEW) {
            finish()
            return
        }
        val uri = intent.data
        ReportUtils.logEvent("AuthSchemeActivity", "收到数据：$uri")
        // A null data URI skips the upload entirely; the event log still records it.
        uri?.toString()?.let {
            mViewModel.uploadSchemeBackUrl(it)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Only statuses 0 and 1 are handled; any other value leaves the activity open.
        mViewModel.schemeBackLive.observe(this) { status ->
            // 0: succeeded, 1: failed
            when (status.status) {
                0 -> {
                    val data: AuthSchemeBack? = status.content
                    // Success with no content simply closes the activity.
                    if (data != null) {
                        val text = data.text
                        if (!text.isNullOrEmpty()) {
                            // Back presses and outside touches are disabled, so the popup closes
                            // only through its callback, which finishes the activity.
                            XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(AlipayAuthSucceedPopup(this, text, data.click) {
                                    finish()
                                })
                                .show()
                        } else {
                            // With no text to show, the click action, if any, runs straight away
                            // before the activity closes.
                            data.click?.let {
                                FunctionDispatcher.getInstance().dispatchStyle(this, it.functionCode, it.functionModel)
                            }
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
                1 -> {
                    ToastUtils.showError(status.message)
                    finish()
                }
            }
        }
    }

}
