/*
 * Shown when a direct claim fails because the red packet balance is too low. It offers exchanging
 * 福气值 for a red packet or buying directly. onCreate binds the layout, colors the first phrase of
 * the title, and wires three views. Each action dismisses the popup and then runs its lambda,
 * while the close icon only dismisses.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupReceiveGoodsNoMoneyBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 直接领取支付时-余额不足
 */
class ReceiveGoodsNoMoneyPopup(
    private val context: Context,
    private val luckyButtonClick: () -> Unit = {},
    private val directBuyClick: () -> Unit = {}
) : CenterPopupView(context) {

    private var binding: PopupReceiveGoodsNoMoneyBinding? = null

    /**
     * 福气值兑换红包
     */
    private fun onLuckyClick(view: View) {
        dismiss()
        luckyButtonClick()
    }

    /**
     * 直接购买
     */
    private fun onDirectBuyClick(view: View) {
        dismiss()
        directBuyClick()
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupReceiveGoodsNoMoneyBinding.bind(popupImplView)
        if (binding != null) {
            //标题
            SpanUtils.with(binding!!.titleTv)
                .append("红包余额不足")
                .setForegroundColor(Color.parseColor("#FF2B44"))
                .append("，无法领取")
                .create()
            //福气值兑换红包
            binding!!.luckyExchangeTv.setOnClickListener {
                onLuckyClick(it)
            }
            //直接购买
            binding!!.directBuyTv.setOnClickListener {
                onDirectBuyClick(it)
            }
            //关闭
            binding!!.ivClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_receive_goods_no_money
}
