/*
 * Explains that the red packet balance is too low to claim an item and offers two ways forward.
 * The three strings are shown exactly as passed in: perface goes inside the description after ￥,
 * and needAmount and needLuckyCoin go into their own text views. Direct buy and the 福气值 option
 * each dismiss first and then call their OnItemListener method, while the close icon only
 * dismisses.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupReceiveDirectBuyBinding
import com.lxj.xpopup.core.CenterPopupView

class ReceiveDirectButPopup(
    private val context: Context,
    private val perface: String,
    private val needAmount: String,
    private val needLuckyCoin: String,
    private val listener: OnItemListener
) : CenterPopupView(context) {

    private var binding: PopupReceiveDirectBuyBinding? = null

    /**
     * 直接购买
     */
    private fun onDirectBuyClick(view: View) {
        dismiss()
        listener.onDirectBuy()
    }

    private fun onLuckyClick(view: View) {
        dismiss()
        listener.onLucky()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupReceiveDirectBuyBinding.bind(popupImplView)
        // Everything that needs the binding sits inside this check and reads the field through !!.
        // The field is assigned only on the line above.
        if (binding != null) {
            //标题
            SpanUtils.with(binding!!.titleTv)
                .append("红包余额不足")
                .setForegroundColor(Color.parseColor("#FF2B44"))
                .append("，无法领取")
                .create()
            //描述
            SpanUtils.with(binding!!.contentTv)
                .append("当前商品需抵扣红包 ")
                .append("￥$perface")
                .setForegroundColor(Color.parseColor("#FF2B44"))
                .create()
            //所需红包金额
            binding!!.tvNeedRedBagMoney.text = needAmount
            //商品所需福气值
            binding!!.tvFuCoinNum.text = needLuckyCoin
            //直接购买
            binding!!.directBuyTv.setOnClickListener {
                onDirectBuyClick(it)
            }
            binding!!.redBadBuyTv.setOnClickListener {
                onLuckyClick(it)
            }
            //关闭
            binding!!.ivClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_receive_direct_buy

    interface OnItemListener {
        fun onLucky()
        fun onDirectBuy()
    }
}
