/*
 * Asks the user to confirm exchanging 福气值 for a red packet described by one ExchangeRatioChild.
 * onCreate binds the layout, puts the item's coin into the title and its total_amount into the
 * amount text, then wires three views. Cancel and close only dismiss, while confirm dismisses and
 * then passes the same dataBean back through OnItemListener.onSelect.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupExchangeRedBadBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.lxj.xpopup.core.CenterPopupView

class ExChangeRedBadPopup(
    context: Context,
    private val dataBean: ExchangeRatioChild,
    private val listener: OnItemListener
) : CenterPopupView(context) {

    private var binding: PopupExchangeRedBadBinding? = null

    /**
     * 取消
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 确认
     */
    private fun onConfirmClick(view: View) {
        // The popup closes before the listener runs, so the callback can open another popup
        // without this one still on screen.
        dismiss()
        listener.onSelect(dataBean)
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupExchangeRedBadBinding.bind(popupImplView)
        // 标题
        binding?.titleText?.text = "确认用${dataBean.coin}福气值兑换福袋红包吗？"
        // Builds one styled string from two appends. Each setFontSize applies to the append just
        // before it, so a total_amount printing as 10 shows a 28dp "10" followed by a 20dp 元.
        SpanUtils.with(binding?.amountText)
            .append(dataBean.total_amount.toString())
            .setFontSize(dpToPxInt(28))
            .append("元")
            .setFontSize(dpToPxInt(20))
            .create()
        // 取消
        binding?.cancelText?.setOnClickListener {
            onCancelClick(it)
        }
        //确认
        binding?.confirmText?.setOnClickListener {
            onConfirmClick(it)
        }
        //关闭
        binding?.closeImage?.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_exchange_red_bad

    interface OnItemListener {
        fun onSelect(dataBean: ExchangeRatioChild)
    }
}
