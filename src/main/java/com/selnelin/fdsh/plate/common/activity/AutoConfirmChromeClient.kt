/*
 * Confirms each JavaScript alert as soon as it arrives and reports it handled, so the WebView
 * shows no alert dialog.
 */
package com.selnelin.fdsh.plate.common.activity

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class AutoConfirmChromeClient : WebChromeClient() {
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        result?.confirm()
        return true
    }
}
