/*
 * Asks the user to confirm a cash exchange for one ExchangeRatioChild. onCreate shows the amount
 * in a sized span, the coin cost both as plain text and inside a red span, and a title built from
 * the amount. The left text only dismisses. The right text calls exchangeNow and then dismisses,
 * so the caller performs the exchange itself.
 */
package com.selnelin.fdsh.plate.welfare_center.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupExchangeCashTipsBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ExchangeCashTipsPopup(
    private val context: Context, val item: ExchangeRatioChild, val exchangeNow: () -> Unit = {}
) : CenterPopupView(context) {

    // Assigned in onCreate, so it must not be read before that runs.
    private lateinit var binding: PopupExchangeCashTipsBinding

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onExchangeClick(view: View) {
        exchangeNow()
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_exchange_cash_tips

    override fun onCreate() {
        super.onCreate()
        binding = PopupExchangeCashTipsBinding.bind(popupImplView)
        binding.apply {
            // The amount is drawn at 28 dp and 元 at 20 dp, both converted to pixels.
            SpanUtils.with(redBadPriceText)
                .append(item.total_amount.toString()).setFontSize(dpToPxInt(28))
                .append("元").setFontSize(dpToPxInt(20))
                .create()

            redBadValueText.text = item.coin + "福气值"
            titleText.text = "确认兑换" + item.total_amount + "元现金？"
            SpanUtils.with(needCoinText)
                .append("所需福气值：")
                .append(item.coin.toString()).setForegroundColor(Color.parseColor("#FF2B44"))
                .create()

            leftText.setOnClickListener {
                onCloseClick(it)
            }

            rightText.setOnClickListener {
                onExchangeClick(it)
            }
        }
    }
}
