/*
 * Reports a successful exchange. onCreate binds the layout and renders the ExchangeRatioChild's
 * total_amount as a large 60dp figure followed by a small 12dp 元. The confirm and close images
 * lead to the same outcome: each runs the listener first and then dismisses, so callers can't tell
 * which one was pressed.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupExchangeSuccessBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.lxj.xpopup.core.CenterPopupView

class ExchangeSuccessPopup(
    context: Context,
    private val dataBean: ExchangeRatioChild,
    private val listener: () -> Unit = {}
) : CenterPopupView(context) {

    private var binding: PopupExchangeSuccessBinding? = null

    // The listener runs before dismiss here, the opposite order from the other popups in this
    // package.
    private fun onConfirmClick(view: View) {
        listener()
        dismiss()
    }

    private fun onCloseClick(view: View) {
        listener()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupExchangeSuccessBinding.bind(popupImplView)
        SpanUtils.with(binding?.amountText)
            .append("${dataBean.total_amount}")
            .setFontSize(dpToPxInt(60))
            .append("元")
            .setFontSize(dpToPxInt(12))
            .create()
        binding?.confirmImage?.setOnClickListener {
            onConfirmClick(it)
        }
        binding?.closeImage?.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange_success
    }
}
