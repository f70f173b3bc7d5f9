/*
 * Loads SLIDER_PATH under HttpClientManager's baseUrl in a WebView. JavaScript and DOM storage are
 * on so that the page can run and call SliderBridge as "android". The chrome client drives the
 * progress bar and the title. A non-empty result is returned, while an empty one shows an error
 * and reloads the page for another try.
 */
package com.selnelin.fdsh.plate.common.activity

import android.annotation.SuppressLint
import android.content.Intent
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
import com.selnelin.fdsh.network.HttpClientManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Slider check before an SMS code is sent. The page hands its result to the "android" bridge; the
 * result goes back to the caller as EXTRA_SLIDER_VERIFY with RESULT_OK. Back or close cancels.
 */
class SmsBrowserActivity : BaseVbActivity<ActivitySmsBrowserBinding>() {

    companion object {
        const val EXTRA_SLIDER_VERIFY = "data_slider_verify"
        const val SLIDER_PATH = "sms/slider_verify"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Offsets the top bar by the status bar height.
        mBinding.topContainer.topMargin = BarUtils.getStatusBarHeight()
        mBinding.imageBack.setOnClickListener { onBackPressed() }
        mBinding.imageClose.setOnClickListener { finish() }
        mBinding.imageRefresh.setOnClickListener { mBinding.webview.reload() }
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.domStorageEnabled = true
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // The bar hides at 100 and shows for any lower value, so it reappears when a new
                // load starts.
                if (newProgress >= 100) mBinding.webProgressBar.hide() else mBinding.webProgressBar.show()
                mBinding.webProgressBar.progress = newProgress
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                mBinding.tvTitle.text = title ?: ""
            }
        }
        mBinding.webview.addJavascriptInterface(SliderBridge(), "android")
        // The path is appended with no separator, so baseUrl must end with a slash for this to
        // form a proper path.
        mBinding.webview.loadUrl(HttpClientManager.getInstance().baseUrl + SLIDER_PATH)
    }

    override fun onBackPressed() {
        // Back steps through the page's history first and only closes the screen once there is
        // nothing left to go back to.
        if (mBinding.webview.canGoBack()) mBinding.webview.goBack() else finish()
    }

    override fun onDestroy() {
        mBinding.webview.destroy()
        super.onDestroy()
    }

    inner class SliderBridge {
        @JavascriptInterface
        fun sliderVerify(data: String?) {
            // Bridge calls from JavaScript arrive off the UI thread, so the views, the result and
            // finish are all handled on the UI thread.
            runOnUiThread {
                // Both null and "" count as a failed check.
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showError("验证失败，请重试")
                    mBinding.webview.reload()
                } else {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_SLIDER_VERIFY, data))
                    finish()
                }
            }
        }
    }
}
