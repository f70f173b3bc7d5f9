/*
 * Shows a centered confirmation dialog for exchanging a cash amount, shown in 元, against a cost in
 * 福气值, with both values read from the supplied ExchangeRatioChild. onCreate binds the layout named
 * by getImplLayoutId, fills in the texts and wires the two buttons. The left button only closes
 * the dialog, while the right one runs exchangeNow and then closes it.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupExchangeTipsBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.lxj.xpopup.core.CenterPopupView

class ExchangeTipsPopup(
    context: Context,
    val item: ExchangeRatioChild,
    val exchangeNow: () -> Unit = {},
) : CenterPopupView(context) {
    private lateinit var binding: PopupExchangeTipsBinding


    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        exchangeNow()
        dismiss()
    }


    override fun onCreate() {
        super.onCreate()

        // Binding comes after super.onCreate(), which sets up popupImplView; the lateinit binding
        // stays unset until this line.
        binding = PopupExchangeTipsBinding.bind(popupImplView)

        // The amount digits are 28dp and the 元 suffix is 20dp, so a total_amount of 5 renders a
        // large "5" followed by a smaller "元".
        SpanUtils.with(binding.redBadPriceText)
            .append(item.total_amount.toString())
            .setFontSize(dpToPxInt(28))
            .append("元")
            .setFontSize(dpToPxInt(20))
            .create()

        binding.redBadValueText.text = "${item.coin}福气值"
        binding.titleText.text = "确认兑换${item.total_amount}元福袋红包？"


        SpanUtils.with(binding.needCoinText)
            .append("所需福气值：")
            .append(item.coin.toString())
            .setForegroundColor(Color.parseColor("#FF2B44"))
            .create()

        binding.leftText.setOnClickListener {
            onCancelClick(it)
        }

        binding.rightText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange_tips
    }


}
