/*
 * Shows a centered confirmation dialog whose body text is built from three spans, and reports a
 * confirm tap through OnItemListener. The direct-buy button dismisses and then calls onConfirm.
 * The other two buttons only dismiss, so the listener never hears about them.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupReceiveGoodsBinding
import com.lxj.xpopup.core.CenterPopupView

class ReceiveGoodsPopup(
    context: Context,
    private val listener: OnItemListener,
) : CenterPopupView(context) {

    private var binding: PopupReceiveGoodsBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = PopupReceiveGoodsBinding.bind(popupImplView)
        binding?.run {
            // setForegroundColor applies to the most recent append, so only the middle segment is
            // colored.
            SpanUtils.with(contentTv)
                .append("确认后红包立即生效可“")
                .append("直接抵扣 低价拿下商品").setForegroundColor(Color.parseColor("#FF2B44"))
                .append("”，红包有效期为当日24点前，失效不退还，请确认后尽快下单。")
                .create()
            directBuyTv.setOnClickListener {
                dismiss()
                listener.onConfirm()
            }
            tvSee.setOnClickListener{
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_receive_goods
    }


    interface OnItemListener {
        fun onConfirm()
    }
}
