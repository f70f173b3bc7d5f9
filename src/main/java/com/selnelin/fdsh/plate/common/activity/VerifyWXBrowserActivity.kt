/*
 * Loads EXTRA_AUTH_URL, or finishes at once when it is missing or empty. It uses the same layout,
 * status-bar offset, buttons, progress bar and title handling as the SMS slider screen. The bridge
 * getters read their extras from the launching intent on each call and return "" when one is
 * absent. finishVerify closes without setting any result.
 */
package com.selnelin.fdsh.plate.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivitySmsBrowserBinding
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.topMargin
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * WeChat verification page (route B11095): loads EXTRA_AUTH_URL and lets the page read the
 * uuid and ccd the route passed through the "android" bridge; the page closes it when done.
 */
class VerifyWXBrowserActivity : BaseVbActivity<ActivitySmsBrowserBinding>() {

    companion object {
        const val EXTRA_AUTH_URL = "data_auth_url"
        const val EXTRA_JS_UUID = "data_js_uuid"
        const val EXTRA_CCD = "data_ccd"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra(EXTRA_AUTH_URL)
        // The early return skips all WebView setup, but onDestroy still destroys the binding's
        // WebView.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showError("参数有误")
            finish()
            return
        }
        mBinding.topContainer.topMargin = BarUtils.getStatusBarHeight()
        mBinding.imageBack.setOnClickListener { onBackPressed() }
        mBinding.imageClose.setOnClickListener { finish() }
        mBinding.imageRefresh.setOnClickListener { mBinding.webview.reload() }
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.domStorageEnabled = true
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                if (newProgress >= 100) mBinding.webProgressBar.hide() else mBinding.webProgressBar.show()
                mBinding.webProgressBar.progress = newProgress
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                mBinding.tvTitle.text = title ?: ""
            }
        }
        mBinding.webview.addJavascriptInterface(VerifyBridge(), "android")
        // The !! holds because isEmpty above has already ruled out null.
        mBinding.webview.loadUrl(url!!)
    }

    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) mBinding.webview.goBack() else finish()
    }

    override fun onDestroy() {
        mBinding.webview.destroy()
        super.onDestroy()
    }

    inner class VerifyBridge {
        /**
         * Only reads the intent, so this getter needs no switch to the UI thread.
         */
        @JavascriptInterface
        fun getJsUuid(): String = intent.getStringExtra(EXTRA_JS_UUID) ?: ""

        @JavascriptInterface
        fun getCcd(): String = intent.getStringExtra(EXTRA_CCD) ?: ""

        @JavascriptInterface
        fun finishVerify(message: String?) {
            // The bridge is called off the UI thread, so the toast and finish are posted to the UI
            // thread.
            runOnUiThread {
                // An empty or null message just closes the screen with no toast.
                if (!TextUtils.isEmpty(message)) ToastUtils.showInfo(message)
                finish()
            }
        }
    }
}
