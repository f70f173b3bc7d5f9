/*
 * Popup listener that opens the market at index 9 on confirm. On cancel it shows link through
 * GoodsControlHelper.openInWebView.
 */
package com.selnelin.fdsh.plate.common

import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.PopupUtils

class OpenAppType9Listener(
    private val context: android.content.Context,
    private val link: String
) : PopupUtils.OnItemListener {

    override fun onConfirm() {
        AppUtils.openMarketByIndex(context, 9)
    }

    override fun onCancel() {
        GoodsControlHelper.openInWebView(context, link)
    }
}
