/*
 * Base view-binding fragment that keeps one reusable loading dialog for its view and releases it
 * when the view is destroyed.
 */
package com.selnelin.fdsh.base2

import androidx.viewbinding.ViewBinding
import com.selnelin.fdsh.widget.LoadingDialog

abstract class BaseVbFragment<VB : ViewBinding> : com.selnelin.base.core.fragment.BaseVbFragment<VB>() {
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * 自定义页面加载等待显示。
     */
    override fun showLoading(message: String, isCancelable: Boolean, isCancelOnTouch: Boolean) {
        if (mLoadingDialog == null) {
            // Without a context, for example while detached, the dialog stays null. show then does
            // nothing, and the next call tries to create it again.
            mLoadingDialog = context?.let { LoadingDialog(it, message) }
        } else {
            mLoadingDialog?.setMessage(message)
        }
        mLoadingDialog?.setCancelable(isCancelable)
        mLoadingDialog?.setCanceledOnTouchOutside(isCancelOnTouch)
        mLoadingDialog?.show()
    }

    /**
     * 隐藏dismiss加载等待框。
     */
    override fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLoadingDialog?.cancel()
        // Clearing the field means the next view of this fragment builds a fresh dialog from its
        // own context.
        mLoadingDialog = null
    }
}
