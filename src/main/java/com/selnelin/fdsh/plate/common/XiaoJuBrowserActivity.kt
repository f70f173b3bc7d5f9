/*
 * Shows the web page passed in the "DATA" extra inside a WebView, with a toolbar for back, close
 * and refresh, and decides where every link the page follows is opened. setupWebView installs a
 * JavaScript bridge object, a chrome client and a WebViewClient. The chrome client drives the
 * progress bar, the title, close-button visibility and geolocation prompts. The WebViewClient
 * sends payment and map-navigation schemes to other apps, sends tel: links to the dialer, and
 * loads everything else in place. permissionState is shared between the geolocation prompt, the
 * navigation handler and the permission callbacks. The WebView is detached and destroyed in
 * onDestroy.
 */
package com.selnelin.fdsh.plate.common

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.BarUtils
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.databinding.ActivityXiaojuBrowserBinding
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.popup.PermissionTipsPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

import java.util.HashMap

import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
class XiaoJuBrowserActivity : BaseVbActivity<ActivityXiaojuBrowserBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

        // Pushes the toolbar below the status bar.
        mBinding.topContainer.setTopMargin(BarUtils.getStatusBarHeight())
        // Finishes without loading when there is no intent or the URL is null or empty. The
        // returns stop the listener and WebView setup for a page that will never load.
        if (intent == null) {
            finish()
            return
        }
        val url = intent.getStringExtra("DATA")
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        // The back icon walks the page history first. The close icon below always finishes
        // immediately.
        mBinding.imageBack.setOnClickListener {
            goBackOrFinish()
        }
        mBinding.imageClose.setOnClickListener {
            finish()
        }
        mBinding.imageRefresh.setOnClickListener {
            mBinding.webView.reload()
        }

        setupWebView()

        // The Referer header goes only with this first load. Later plain navigations use
        // loadUrl(url) without headers, except wx.tenpay.com pages, which add the header again.
        val header = HashMap<String, String>()
        header["Referer"] = "https://static.am.xiaojukeji.com"
        url?.run {
            mBinding.webView.loadUrl(url, header)
        }
    }

    private fun goBackOrFinish() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        }else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }



    private fun setupWebView() {

        // Exposes a LocationBridge bound to this activity to page scripts under the name
        // "jiayoufudaih5".
        mBinding.webView.addJavascriptObject(LocationBridge(this), "jiayoufudaih5")

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // State 0 triggers a system permission request. Otherwise the cached result
                // answers directly (1 grants, -1 denies). Passing retain=false means the WebView
                // does not remember the answer.
                if (permissionState == 0) {
                    requestLocationPermission(origin, callback)
                } else {
                    callback?.invoke(origin, permissionState == 1, false)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden once loading reaches 100 and shown again as soon as progress
                // falls below it.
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
                // The close icon is shown only while there is history to go back through, and is
                // rechecked on each new title.
                if (mBinding.webView.canGoBack()) {
                    mBinding.imageClose.show()
                } else {
                    mBinding.imageClose.hide()
                }
            }

        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Every path returns true, so the WebView never navigates on its own. Ordinary URLs
            // are reloaded explicitly via loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                ReportUtils.logError(
                    TAG, "小桔加油网页：$url"

                )
                // Clearing the cached location answer on each navigation makes the next
                // geolocation prompt check the system permission again.
                permissionState = 0
                try {
                    if (url.startsWith("weixin://") || url.contains("alipays://")) {
                        openUrlExternally(url)
                        return true
                    } else if (url.contains("bdapp://map/direction")) {
                        if (!openUrlExternally(url)) {
                            FToast.warning("请安装百度地图app")
                        }
                        return true
                    } else if (url.contains("androidamap://navi") || url.contains("amapuri://route")) {
                        if (!openUrlExternally(url)) {
                            FToast.warning("请安装高德地图app")
                        }
                        return true
                    } else if (url.contains("qqmap://map/routeplan")) {
                        if (!openUrlExternally(url)) {
                            FToast.warning("请安装腾讯地图app")
                        }
                        return true
                    }
                } catch (e: Exception) {
                    // Any exception while matching or launching swallows the URL, and the page
                    // stays where it was.
                    return true
                }
                // A URL containing wx.tenpay.com is reloaded with the same Referer header used for
                // the first load.
                if (url.contains("wx.tenpay.com")) {
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = "https://static.am.xiaojukeji.com"
                    view?.run {
                        loadUrl(url, extraHeaders)
                    }
                    return true
                }
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL only fills in the number in the dialer, so the user still places
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return true
                } else {
                    view?.run {
                        loadUrl(url)
                    }
                }

                return true
            }

        }


    }

    /**
     * 通过外部(其他app)打开url
     */
    private fun openUrlExternally(url: String): Boolean {

        // Returns false when startActivity throws, for example when no installed app handles the
        // scheme. Callers use this to show an install hint.
        return try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 0 means not yet asked since the last navigation, 1 means granted, and -1 means denied.
     */
    private var permissionState = 0
    /**
     * The popup is built once on the first denial and reused afterwards.
     */
    private var permissionPopup: BasePopupView? = null
    fun requestLocationPermission(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                    permissionState = 1
                    callback?.invoke(origin, true, false)
                }

                // Geolocation is denied to the page first, then the settings hint appears. An
                // existing popup is shown again only if it was dismissed, so it is never stacked.
                override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                    permissionState = -1
                    callback?.invoke(origin, false, false)
                    if (permissionPopup == null) {
                        permissionPopup = XPopup.Builder(this@XiaoJuBrowserActivity)
                            .asCustom(
                                PermissionTipsPopup(
                                    this@XiaoJuBrowserActivity, "为保证您正常使用此功能，需要获取您的定位权限，" +
                                            "请前往应用权限设置打开权限。",
                                    object : PermissionTipsPopup.OnOkListener {
                                        override fun onPositive() {
                                            // Opens this app's system settings. A change made
                                            // there takes effect only at the next prompt after a
                                            // navigation resets permissionState.
                                            SoulPermission.getInstance().goApplicationSettings()
                                        }
                                    }
                                )
                            )
                        permissionPopup?.show()
                    } else {
                        permissionPopup?.run {
                            if (isDismiss) {
                                show()
                            }
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its parent and emptied before destroy() is called on it.
        mBinding.rootContainer.removeView(mBinding.webView)
        mBinding.webView.hide()
        mBinding.webView.removeAllViews()
        mBinding.webView.destroy()
    }

    companion object {
        const val TAG = "XiaoJuBrowserActivity"
    }
}
