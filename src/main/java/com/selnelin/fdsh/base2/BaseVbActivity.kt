/*
 * Base view-binding activity that pins the font scale to 1 and makes the status bar transparent
 * with light mode on. On creation it attaches auth, popup and optional title-check lifecycle
 * observers. It keeps one reusable loading dialog, which is released when the activity is
 * destroyed.
 */
package com.selnelin.fdsh.base2

import android.content.res.Resources
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.selnelin.base.core.activity.BaseFrameVbActivity
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.widget.LoadingDialog

abstract class BaseVbActivity<VB : ViewBinding>: BaseFrameVbActivity<VB>() {
    private var loadingDialog: LoadingDialog? = null
    private var checkTitleEnabled: Boolean = true

    /**
     * Ignores the system font size: a fontScale of 1.3 is reset to 1 and written back into the
     * resources. Once the scale is 1, later calls skip the update.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        if (resources != null) {
            resources.configuration?.apply {
                if (fontScale != 1f) {
                    fontScale = 1f
                    resources.updateConfiguration(this, resources.displayMetrics)
                }
            }
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        lifecycle.addObserver(CommonAuthObserver(this))
        lifecycle.addObserver(CheckPopupObserver(this))
        // The title observer is added only when both the global setting and this activity's flag
        // are true. setCheckTitle affects this only if it runs before this point.
        if (AppSettings.isCheckTitleEnabled() && checkTitleEnabled) {
            lifecycle.addObserver(CheckTitleObserver(this))
        }
    }

    /**
     * 自定义页面加载等待显示。
     */
    override fun showLoading(message: String, isCancelable: Boolean, isCancelOnTouch: Boolean) {
        // One dialog is kept per activity. The first call creates it with the message, and later
        // calls only replace the message. The cancel flags are applied on every call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, message)
        } else {
            loadingDialog?.setMessage(message)
        }
        loadingDialog?.setCancelable(isCancelable)
        loadingDialog?.setCanceledOnTouchOutside(isCancelOnTouch)
        loadingDialog?.show()
    }

    /**
     * 隐藏dismiss加载等待框。
     */
    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Cancelled and cleared before super.onDestroy so the dialog does not outlive the
        // activity's window.
        loadingDialog?.cancel()
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 设置是否检查标题
     */
    fun setCheckTitle(enable: Boolean) {
        checkTitleEnabled = enable
    }
}
