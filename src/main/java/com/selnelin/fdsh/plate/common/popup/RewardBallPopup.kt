/*
 * Center popup that offers a buy action for a BuyLink, along with a description that ends in a
 * clickable rules link. onCreate binds the layout, builds the description from the prize content,
 * using built-in Chinese text when the title or name is blank, and wires the buy and close
 * buttons. Buy dismisses the popup and, when a coupon URL exists, dispatches it as the keyword
 * under a fixed style code. The rules link opens the prize content's keyword.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupRewardBallBinding
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.isNotBlank
import com.lxj.xpopup.core.CenterPopupView

/**
 * 开彩蛋-立即购买
 */
class RewardBallPopup(
        private val mContext: Context,
        private val buyLink : BuyLink?,
) : CenterPopupView(mContext) {

    private lateinit var binding: PopupRewardBallBinding

    override fun getImplLayoutId() = R.layout.popup_reward_ball

    private fun onBuyClick(view: View) {
        dismiss()
        // When buyLink is null or couponClickUrl is blank, nothing is dispatched, but the popup is
        // still closed.
        if (buyLink != null && buyLink.couponClickUrl.isNotBlank()) {
            val functionModel = Function.FunctionModel().apply {
                keyword = buyLink.couponClickUrl
            }
            FunctionDispatcher.getInstance()
                    .dispatchStyle(context, "B12001", functionModel)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupRewardBallBinding.bind(popupImplView)
        // The whole description is skipped when buyLink or prizeContent is null, leaving tvDesc as
        // the layout defines it.
        buyLink?.prizeContent?.let {
            val content = if (it.title.isNotBlank()) it.title else "点击立即购买，购买后进入“天天开彩蛋”\n活动参与活动即有机会赢奖，本活动由淘\n宝官方提供"
            val ruleTitle = if (it.name.isNotBlank()) it.name else "《开彩蛋玩法说明》"
            // A transparent highlight stops the tap on the clickable span from flashing a
            // background color.
            binding.tvDesc.highlightColor = Color.TRANSPARENT
            SpanUtils.with(binding.tvDesc)
                    .append(content).setForegroundColor(Color.WHITE)
                    .append(ruleTitle)
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            FunctionDispatcher.getInstance().openKeyword(
                                    context,
                                    it.functionModel?.keyword ?: ""
                            )
                        }

                        // Draws the link text in a fixed opaque yellow without an underline,
                        // replacing the default link styling.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = 0xFFFFF100.toInt()
                            ds.isUnderlineText = false
                        }
                    }).create()
        }
        binding.tvBuy.setOnClickListener(::onBuyClick)
        binding.ivClose.setOnClickListener(::onCloseClick)
    }
}
