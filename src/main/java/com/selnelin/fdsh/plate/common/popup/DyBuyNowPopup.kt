/*
 * Shows a centered popup for the goods item in an AlertData, using one of two layouts depending on
 * whether transferRes is null. When it is null, the popup fills in the title, rounded image, final
 * price, a cashback line that depends on the user's role, and a bottom hint with a tappable link.
 * Otherwise it hides the right panel and the bottom hint, and shows only a notice and the keyword.
 * XPopup calls onCreate to bind and fill the layout named by getImplLayoutId. Every exit path
 * (close, the link and the buy button) calls CopyUtils.clear and dismisses.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.EmptyClickableSpan
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupDyBuyNowBinding
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView

class DyBuyNowPopup(private val context: Context, private val alertData: AlertData) :
    CenterPopupView(context) {
    private lateinit var binding: PopupDyBuyNowBinding

    override fun onCreate() {
        super.onCreate()

        binding = PopupDyBuyNowBinding.bind(popupImplView)

        binding.close.setOnClickListener { onCloseClick(it) }

        val itemData = alertData.platformItem
        // A null userInfo selects the last branch below, which shows agentEstimate with no upgrade
        // line.
        val userRole = HttpClientManager.getInstance().userInfo

        if (alertData.transferRes == null) {
            binding.rightPanel.show()
            binding.tvBottom.show()
            SpanUtils.with(binding.tvLimitTips)
                .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER).appendSpace(2.dpToPxInt())
                .append("商品信息仅供参考，以实际订单返回信息为准。")
                .create()

            SpanUtils.with(binding.dyGoodsTitleTv)
                .appendImage(R.drawable.ic_dy, SpanUtils.ALIGN_CENTER).appendSpace(3.dpToPxInt())
                .append(itemData?.itemTitle ?: "").create()

            GlideUtils.loadRoundedImage(
                binding.dyGoodsIconIv,
                itemData?.itemPic,
                binding.dyGoodsIconIv,
                8
            )

            //底部提示：时长标红，“找回订单”可点击
            val textBottom =
                SpannableString("如付款3分钟后未同步到订单，请手动找回订单！")
            // Offsets are UTF-16 indices into the sentence above: 3 until 6 covers the
            // three-character duration, and 17 until 21 covers the final four-character phrase
            // before the closing mark, so rewording the sentence means moving these offsets.
            textBottom.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#EA3939")
                ), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textBottom.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#2993FF")
                ), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The clickable span reuses the blue range, so only that phrase triggers
            // onOneKeyChangeClick.
            textBottom.setSpan(EmptyClickableSpan { onOneKeyChangeClick() }, 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
            // the link would do nothing.
            binding.tvBottom.movementMethod = LinkMovementMethod.getInstance()
            binding.tvBottom.text = textBottom

            // Missing prices and estimates fall back to the string "0", so a null itemEndPrice
            // renders as ¥0.
            val originalValue = itemData?.itemEndPrice ?: "0"
            binding.dyGoodsPriceTv.text = "¥$originalValue"
            //佣金

            if(userRole != null){
                if(userRole.isColonel == "0"){
                    val eBlog = itemData?.agentEstimate ?: "0"
                    binding.tvEarn.text = "预估返¥$eBlog"
                    val uBlog = itemData?.colonelEstimate ?: "0"
                    binding.tvEarnUpdate.text = "升级返¥$uBlog"
                } else if(userRole.isColonel == "1"){
                    val endBlog = itemData?.colonelEstimate ?: "0"
                    binding.tvEarn.text = "预估返¥$endBlog"
                    binding.tvEarnUpdate.hide()
                } else{
                    val seniorBlog = itemData?.advancedColonelEstimate ?: "0"
                    binding.tvEarn.text = "预估返¥$seniorBlog"
                    binding.tvEarnUpdate.hide()
                }
            } else{
                val endBlog = itemData?.agentEstimate ?: "0"
                binding.tvEarn.text = "预估返¥$endBlog"
                binding.tvEarnUpdate.hide()
            }
        } else{
            binding.rightPanel.hide()
            binding.tvBottom.hide()
            SpanUtils.with(binding.tvLimitTips)
                .appendImage(R.drawable.ic_dy_popup_tips, SpanUtils.ALIGN_CENTER).appendSpace(2.dpToPxInt())
                .append("由于系统限制，暂时无法显示该商品详细信息，分享或立即购买可正常获取佣金。")
                .create()
            // A null keyword is shown as empty text.
            binding.tvContent.text = alertData.keyword ?: ""
        }

        // The buy listener is attached in both layouts and passes itemData, which may be null.
        binding.rightButton.setOnClickListener {
            onBuyClick(itemData, it)
        }
    }

    private fun onCloseClick(view: View){
        CopyUtils.clear(this.context)
        dismiss()
    }

    /**
     * Dispatches oneKeyChange's functionCode and functionModel only when oneKeyChange is present;
     * the popup is dismissed either way.
     */
    private fun onOneKeyChangeClick(){
        CopyUtils.clear(this.context)
        if(alertData.oneKeyChange != null) {
            FunctionDispatcher.getInstance().dispatchStyle(context, alertData.oneKeyChange!!.functionCode, alertData.oneKeyChange!!.functionModel)
        }
        dismiss()
    }

    /**
     * Dismisses before navigating; with a null item the tap only clears and dismisses, recording
     * no footprint and opening nothing.
     */
    private fun onBuyClick(item: GoodsItem?, view: View){
        CopyUtils.clear(this.context)
        dismiss()
        if(item != null){
            GoodsControlHelper.instance.recordFootprint(item)
            GoodsControlHelper.instance.openDyKs(context, item, 1)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dy_buy_now
    }
}
