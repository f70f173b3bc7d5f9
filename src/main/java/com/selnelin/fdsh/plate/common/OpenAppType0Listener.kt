/*
 * Popup listener that opens the market at index 0 through AppUtils on confirm. On cancel it opens
 * link in a browser through FunctionDispatcher.openBrowserWithBack.
 */
package com.selnelin.fdsh.plate.common

import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.PopupUtils

class OpenAppType0Listener(
    private val context: android.content.Context,
    private val link: String
) : PopupUtils.OnItemListener {

    override fun onConfirm() {
        AppUtils.openMarketByIndex(context, 0)
    }

    override fun onCancel() {
        FunctionDispatcher.getInstance().openBrowserWithBack(context, link)
    }
}
