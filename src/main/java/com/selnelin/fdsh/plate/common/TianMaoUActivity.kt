/*
 * Hosts the page whose URL arrives in the DATA extra inside a Tencent SDK WebView, with a title
 * bar, a progress bar, back, close and refresh buttons, and a bottom invite area. Pages on the
 * starting URL's host get a JavaScript object named quekeApi. It hands them the channel code and
 * user id, and it forwards Taobao links to FunctionDispatcher. fitJsBridge adds or removes that
 * object before each navigation and each back step. The invite text opens TianMaoUPopup, and the
 * share type chosen there is stored before an invite image is requested from the view model. The
 * observer then saves or shares the returned image according to that stored type.
 */
package com.selnelin.fdsh.plate.common

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityBrowserTianUBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.toJson
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.popup.TianMaoUPopup
import com.selnelin.fdsh.plate.common.vm.TianMaoUViewModel
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class TianMaoUActivity : BaseVmVbActivity<TianMaoUViewModel, ActivityBrowserTianUBinding>() {

    companion object {
        const val TAG = "TianmaoUActivity"
    }

    /**
     * These are set once in initView from the launch intent and the logged-in user; when a value
     * is absent an empty string is kept and reaches the page unchanged.
     */
    private var dataUrl: String = ""//网址
    private var keyword: String = ""//渠道码
    private var userId: String = ""//用户id
    /**
     * The image observer reads this to decide what to do with the next image; it starts at 8, the
     * WeChat share branch.
     */
    private var shareType: Int = 8//分享类型


    private var webSettings: WebSettings? = null

    /**
     * Holds the WebView's own user agent, captured on the first appendUserAgent call.
     */
    private var defaultUserAgent: String? = null

    //用于标记网页的 UA
    private fun appendUserAgent() {
        // Caching the original string once means every later call appends the suffix to that
        // original, so repeated calls give the same result instead of stacking " fdsh" twice.
        if (defaultUserAgent == null) {
            defaultUserAgent = webSettings!!.userAgentString
        }
        val postfix = " fdsh"
        if (webSettings != null) {
            webSettings!!.userAgentString = defaultUserAgent + postfix
        }
        ReportUtils.logError(TAG, "添加了 UserAgent:${webSettings!!.userAgentString}")
    }

    /**
     * 原生桥只留给打开时网址所在站点的网页：去往别的站点前移除，回到该站点前加回（对接着载入的网页生效）
     */
    private fun fitJsBridge(url: String?) {
        // Hosts are compared ignoring case, and a null URL is parsed as an empty string. For
        // example, with starting host A, a link to A re-adds the object and a link to host B
        // removes it.
        if (Uri.parse(url ?: "").host.equals(Uri.parse(dataUrl).host, true)) {
            mBinding.webView.addJavascriptInterface(JsBridge(), "quekeApi")
        } else {
            mBinding.webView.removeJavascriptInterface("quekeApi")
        }
    }

    private fun goBackOrFinish() {
        if (mBinding.webView.canGoBack()) {
            val history = mBinding.webView.copyBackForwardList()
            // The bridge is fitted to the entry one step back before goBack runs, since adding or
            // removing the object takes effect on the page loaded next.
            fitJsBridge(history.getItemAtIndex(history.currentIndex - 1)?.url)
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * 设置分享类型
     */
    private fun setShareType(shareType: Int) {
        // The type is stored before the request so the image observer, which reads this field,
        // acts on the choice just made; the flag passed is true only for type 6.
        this.shareType = shareType
        mViewModel.getInviteImage(this, shareType == 6)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        setTopMargin(mBinding.topContainer, BarUtils.getStatusBarHeight())
        dataUrl = intent.getStringExtra("DATA") ?: ""
        keyword = intent.getStringExtra("keyword") ?: ""
        userId = HttpClientManager.getInstance().getUserInfo()?.sid ?: ""

        // Settings are applied before loadUrl so the first page already sees them, including the
        // suffixed user agent; appendUserAgent needs webSettings assigned first.
        webSettings = mBinding.webView.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.mixedContentMode = -1
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        appendUserAgent()
        webSettings?.databaseEnabled = true
        webSettings?.domStorageEnabled = true
        webSettings?.allowFileAccess = true
        webSettings?.setAppCacheEnabled(true)
        // Added up front because the first page is on the starting host by definition; later
        // navigations go through fitJsBridge.
        mBinding.webView.addJavascriptInterface(JsBridge(), "quekeApi")
        mBinding.webView.webViewClient = UrlLoggingClient()
        mBinding.webView.webChromeClient = ProgressChromeClient()
        mBinding.webView.loadUrl(dataUrl)

        mBinding.imageBack.setOnClickListener {
            goBackOrFinish()
        }

        mBinding.imageClose.setOnClickListener {
            finish()
        }

        mBinding.imageRefresh.setOnClickListener {
            mBinding.webView.reload()
        }

        mBinding.tianUInviteText.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(true).asCustom(
                    TianMaoUPopup(this) { shareType ->
                        setShareType(shareType)
                    }
                ).show()
        }
    }

    /**
     * The system back key takes the same path as the back button, walking page history before
     * closing.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Each image the view model emits is handled by the shareType in effect at that moment; a
        // type outside 6 to 9 leaves the image unused.
        mViewModel.getImageUri().observe(this) {
            when (shareType) {
                6 -> {
                    //保存到相册
                    ToastUtils.showWarning("图片保存成功")
                }

                7 -> {
                    //分享到 QQ
                    WeChatShare.shareImagesToApp(
                        this,
                        listOf(it),
                        null,
                        "com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )
                }

                8 -> {
                    //分享到微信
                    WeChatShare.shareImagesToApp(
                        this,
                        listOf(it),
                        null,
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI"
                    )
                }

                // Unlike the QQ and WeChat branches, this one passes an empty string instead of
                // null as the third argument.
                9 -> {
                    //分享到朋友圈
                    WeChatShare.shareImagesToApp(
                        this,
                        listOf(it),
                        "",
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                    )
                }
            }
        }
    }

    /**
     * WebChrome 客户端：负责进度条和标题
     */
    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // At 100 the bar is hidden; any lower value shows it and sets its progress.
            if (newProgress == 100) {
                ViewUtils.gone(mBinding.webProgressBar)
            } else {
                ViewUtils.visible(mBinding.webProgressBar)
                mBinding.webProgressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // An empty or null title leaves both the title text and the bottom bar as they were.
            if (!TextUtils.isEmpty(title)) {
                mBinding.titleText.text = title
                // The bottom invite bar is shown only when the title equals this exact string.
                if ("福袋生活" == title) {
                    ViewUtils.visible(mBinding.bottomContainer)
                } else {
                    ViewUtils.gone(mBinding.bottomContainer)
                }
            }
            // The close button appears only while there is history to go back through, since
            // otherwise back already finishes the activity.
            if (mBinding.webView.canGoBack()) {
                mBinding.imageClose.visibility = View.VISIBLE
            } else if (!mBinding.webView.canGoBack()) {
                mBinding.imageClose.visibility = View.GONE
            }
        }
    }

    /**
     * JavaScript 与原生交互的桥接对象
     */
    inner class JsBridge {

        /**
         * 向网页提供渠道码和用户id
         */
        @JavascriptInterface
        fun initQuekeLoginOptions(): String {
            // Built fresh on each call, so the page gets the keyword and user id as stored in
            // initView.
            val jsonObject = JsonObject()
            jsonObject.addProperty("channelCode", keyword)
            jsonObject.addProperty("userId", userId)
            return jsonObject.toJson()
        }

        /**
         * 网页请求打开淘宝链接时调用，交给功能分发处理
         *
         * @param uXianURL 淘宝链接
         */
        @JavascriptInterface
        fun quekeCallTaobao(uXianURL: String) {
            // The page's link becomes the model's keyword and is dispatched under the fixed style
            // code B12001, with this activity as context.
            val functionModel = Function.FunctionModel()
            functionModel.keyword = uXianURL
            FunctionDispatcher.getInstance().dispatchStyle(
                this@TianMaoUActivity,
                "B12001",
                functionModel
            )
        }
    }

    /**
     * 记录 WebView 加载的链接，并按链接的站点留下或移除原生桥
     */
    inner class UrlLoggingClient : WebViewClient() {
        /**
         * Runs before each in-page navigation: the URL is logged, the bridge is fitted to its
         * host, and returning the super result lets the WebView load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            ReportUtils.logError(TAG, "加载链接：${url ?: "未知"}")
            fitJsBridge(url)
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
