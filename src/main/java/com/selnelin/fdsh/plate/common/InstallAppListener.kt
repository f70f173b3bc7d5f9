/*
 * Popup listener for an install prompt. Confirming opens the market page for the package name held
 * in ref. Cancelling only shows an info toast.
 */
package com.selnelin.fdsh.plate.common

import android.text.TextUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.PopupUtils

class InstallAppListener(
    private val ref: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val context: android.content.Context
) : PopupUtils.OnItemListener {

    override fun onConfirm() {
        // A null or empty package name falls back to the same toast that cancel shows, so the !!
        // below never sees null.
        if (!TextUtils.isEmpty(ref.element)) {
            AppUtils.openMarketByPackage(context, ref.element!!)
        } else {
            ToastUtils.showInfo("请先安装APP")
        }
    }

    override fun onCancel() {
        ToastUtils.showInfo("请先安装APP")
    }
}
