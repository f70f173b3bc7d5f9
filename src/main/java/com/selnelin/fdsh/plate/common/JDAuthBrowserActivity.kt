/*
 * Shows an authorization URL, passed in through EXTRA_AUTH_URL, in a Tencent X5 WebView with a
 * title, a progress bar and back, close and refresh controls. initView reads the extra, wires the
 * buttons, configures the WebView and then loads the URL, or finishes if none was given. Links
 * starting with "openapp.jdmobile" are handed to the system and close the activity. Back steps
 * through web history first, and onDestroy detaches and destroys the WebView.
 */
package com.selnelin.fdsh.plate.common

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebSettings
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityJdAuthBrowserBinding
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.blankj.utilcode.util.BarUtils
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class JDAuthBrowserActivity : BaseVbActivity<ActivityJdAuthBrowserBinding>() {

    /**
     * Set once in initView; a null value makes the activity finish right away.
     */
    private var authUrl: String? = null

    /**
     * Shared by the back button and system back, so the activity closes only when the page has no
     * history left.
     */
    private fun goBackOrFinish() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Wide viewport with overview mode fits pages to the screen width; compatibility
        // mixed-content mode lets HTTPS pages load some HTTP resources.
        mBinding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                if (newProgress >= 100) {
                    mBinding.webProgressBar.hide()
                } else {
                    mBinding.webProgressBar.show()
                    mBinding.webProgressBar.progress = newProgress
                }
            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null) {
                    mBinding.tvTitle.text = title
                }
                // The close button appears only when there is history, because with none the back
                // button already closes the activity.
                if (mBinding.webview.canGoBack()) {
                    mBinding.imageClose.show()
                } else {
                    mBinding.imageClose.hide()
                }
            }
        }
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                ReportUtils.logEvent(TAG, "==>加载结束：$url")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the string "null", not an empty one, so it still falls
                // through to default handling.
                val newUrl = request?.url.toString()
                if (TextUtils.isEmpty(newUrl)) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                // Returning true keeps the WebView from loading the app link. The activity
                // finishes only after a successful launch; if no app handles the link, the error
                // is logged and the page stays open.
                if (newUrl.startsWith("openapp.jdmobile")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(newUrl)
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {
                        Log.e(TAG, "", e)
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This older string-based overload applies the same app-link rule for WebView versions
            // that call it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith("openapp.jdmobile")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        finish()
                    } catch (e: Exception) {
                        Log.e(TAG, "", e)
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val intent = getIntent()
        if (intent != null) {
            authUrl = intent.getStringExtra(EXTRA_AUTH_URL)
            ReportUtils.logEvent(TAG, "authUrl:$authUrl")
        }
        // Pushes the top bar down by the status bar height.
        mBinding.topContainer.setTopMargin(BarUtils.getStatusBarHeight())
        mBinding.imageBack.setOnClickListener { goBackOrFinish() }
        mBinding.imageClose.setOnClickListener { finish() }
        mBinding.imageRefresh.setOnClickListener { mBinding.webview.reload() }
        // The WebView is configured before the first load so its clients and settings already
        // apply to the auth page.
        setupWebView()
        if (authUrl != null) {
            mBinding.webview.loadUrl(authUrl!!)
        } else {
            ToastUtils.showError("参数有误")
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from the layout and cleared before destroy so it does not stay
        // attached to the finished activity.
        mBinding.rootLayout.removeView(mBinding.webview)
        mBinding.webview.hide()
        mBinding.webview.removeAllViews()
        mBinding.webview.destroy()
    }

    companion object {
        const val TAG = "JDAuthBrowserActivity"
        /**
         * Intent extra key that callers must set to the URL to load.
         */
        const val EXTRA_AUTH_URL = "data_auth_url"
    }

}
