/*
 * Shows a centred confirmation dialog with cancel and confirm buttons. Cancel only dismisses the
 * dialog, while confirm runs the listener first and then dismisses. The callback therefore fires
 * once per confirm tap and never on cancel.
 */
package com.selnelin.fdsh.plate.brand.order.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selnelin.fdsh.R
import com.lxj.xpopup.core.CenterPopupView

class DeletePopup(
    context: Context,
    val listener: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClicked(it) }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener { onConfirmClicked(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_brand_delete_address
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        listener()
        dismiss()
    }

}
