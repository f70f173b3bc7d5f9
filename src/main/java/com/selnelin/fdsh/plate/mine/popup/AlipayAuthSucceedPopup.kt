/*
 * Shows a centered popup after a successful authorization, with a title, a finish button, a close
 * icon and a "go" button tied to an optional Function. Every button dismisses the popup; "go"
 * first hands the Function's code and model to FunctionDispatcher. Because onEndCallback runs from
 * onDismiss, it fires whichever way the popup is dismissed, not only from these buttons.
 */
package com.selnelin.fdsh.plate.mine.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.hide
import com.lxj.xpopup.core.CenterPopupView

class AlipayAuthSucceedPopup(
    private val hostContext: Context,
    private val titleText: String?,
    private val clickFunction: Function?,
    private val onEndCallback: () -> Unit = {}
) : CenterPopupView(hostContext) {

    private fun onFinishClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // With a null clickFunction this only dismisses.
    private fun onGoClick(view: View) {
        clickFunction?.let {
            FunctionDispatcher.getInstance().dispatchStyle(hostContext, it.functionCode, it.functionModel)
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // This local shadows the constructor property, so the next line uses this.titleText to
        // reach the property.
        val titleText = findViewById<TextView>(R.id.title)
        val goText = findViewById<TextView>(R.id.go)
        // A null title shows as empty text.
        titleText.text = this.titleText.orEmpty()
        goText.text = clickFunction?.name.toString()

        findViewById<TextView>(R.id.finish).setOnClickListener(this@AlipayAuthSucceedPopup::onFinishClick)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this@AlipayAuthSucceedPopup::onCloseClick)
        findViewById<TextView>(R.id.go).setOnClickListener(this@AlipayAuthSucceedPopup::onGoClick)

        // Without a function to open, the "go" button is hidden
        clickFunction ?: hide(goText)
    }

    // onEndCallback runs after the superclass's dismissal handling, once per dismissal.
    override fun onDismiss() {
        super.onDismiss()
        onEndCallback()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_alipay_auth_succeed

}
