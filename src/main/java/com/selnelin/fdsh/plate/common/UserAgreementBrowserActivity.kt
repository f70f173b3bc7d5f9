/*
 * Shows the page whose URL arrives in the data_url extra inside a platform WebView. The window is
 * edge to edge, with a title bar, a progress bar, and back, close and refresh buttons. The Chrome
 * client confirms every JavaScript alert at once and keeps the title and progress bar in step with
 * the page. It shows the close button only when there is history to go back through.
 * AgreementWebViewClient keeps every link inside this WebView and cancels any load that raises an
 * SSL error. Back walks the page history and finishes the activity once none is left.
 */
package com.selnelin.fdsh.plate.common

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.databinding.ActivityUserAgreementWebBinding
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show

class UserAgreementBrowserActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserAgreementWebBinding

    /**
     * Created with the activity and attached to the WebView in onCreate.
     */
    private val webViewClient: WebViewClient = AgreementWebViewClient()

    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Confirming and returning true marks the alert as handled here, so no dialog appears
            // and the page's script continues at once.
            result.confirm()
            return true
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Confirm dialogs fall back to the default handling.
            return super.onJsConfirm(view, url, message, result)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar is hidden; lower values show it with the current progress.
            if (newProgress == 100) {
                hide(binding.webProgressBar)
            } else {
                show(binding.webProgressBar)
                binding.webProgressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // An empty title leaves the previous title text in place.
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.text = title
            }
            // Close is shown only while the WebView can go back, since otherwise back already
            // finishes the activity.
            if (binding.webView.canGoBack()) {
                show(binding.imageClose)
            } else if (!binding.webView.canGoBack()) {
                hide(binding.imageClose)
            }
        }
    }

    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // With the decor no longer fitting system windows, content draws under the transparent
        // bars.
        window.statusBarColor = Color.TRANSPARENT
        //透明导航栏
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //api >= 28 时同时设置导航栏分隔线颜色
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        //浅色状态栏和导航栏图标
        val insetsController = WindowCompat.getInsetsController(
            window,
            findViewById(android.R.id.content)
        )
        insetsController?.isAppearanceLightStatusBars = true
        insetsController?.isAppearanceLightNavigationBars = true
        // All window setup above runs before super.onCreate and before any content view is set.
        super.onCreate(savedInstanceState)
        binding = ActivityUserAgreementWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needed because the window is edge to edge; this pushes the top bar below the status bar
        // by its height.
        setTopMargin(binding.topContainer, BarUtils.getStatusBarHeight())

        binding.imageClose.setOnClickListener { finish() }
        binding.imageBack.setOnClickListener { goBackOrFinish() }
        binding.imageRefresh.setOnClickListener { binding.webView.reload() }

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        // Both clients are attached before loadUrl so the first page already uses them.
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = chromeClient

        // A missing extra loads an empty string.
        if (intent != null) {
            val url = intent.getStringExtra(EXTRA_DATA_URL) ?: ""
            binding.webView.loadUrl(url)
        }
    }

    class AgreementWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Any SSL error cancels the load rather than proceeding, so that page is not shown.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Every request with a URL is loaded in this same WebView and reported as handled, so
            // links never open elsewhere; only a null request or URL falls back to the default.
            val url = request?.url?.toString()
            if (url != null) {
                view?.loadUrl(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {
        const val EXTRA_DATA_URL = "data_url"
    }
}
