/*
 * Shows a centered success dialog after a cash exchange. onCreate binds the layout, writes the
 * total amount in large text followed by a small unit, and wires both image views. Either image
 * runs listener and then dismisses, so the caller's listener fires whichever one is tapped.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupExchangeCashSuccessBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ExchangeCashSuccessPopup(
    context: Context,
    private val dataBean: ExchangeRatioChild, private val listener: () -> Unit = {}
) : CenterPopupView(context) {

    // Nullable and set in onCreate, so every use below goes through a safe call.
    private var binding: PopupExchangeCashSuccessBinding? = null

    private fun onCloseClick(view: View) {
        listener()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener()
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_exchange_cash_success

    override fun onCreate() {
        super.onCreate()
        binding = PopupExchangeCashSuccessBinding.bind(popupImplView)
        // Both font sizes are dp values converted to pixels: the amount is drawn at 60 and 元 at
        // 12, so 5 renders as a large 5 next to a small 元.
        SpanUtils.with(binding?.contentText)
            .append(dataBean.total_amount.toString()).setFontSize(dpToPxInt(60))
            .append("元").setFontSize(dpToPxInt(12))
            .create()
        binding?.receiveImage?.setOnClickListener {
            onCloseClick(it)
        }
        binding?.closeImage?.setOnClickListener {
            onConfirmClick(it)
        }
    }
}
