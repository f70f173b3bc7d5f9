/*
 * A centered popup that shows the first product in an AlertData.Recommend with its image, title
 * and platform icon, labels, prices, coupon, share fee and purchase saving. If there are no
 * recommended goods, onCreate dismisses the popup before any product binding happens. Each action
 * first calls CopyUtils.recopyClipboard. The "more" button opens MoreRecommendGoodsActivity or
 * dispatches a route. The share, buy and second-function buttons dispatch or buy the shown item
 * and leave the popup open.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupRecommendGoodsBinding
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.LabelList
import com.selnelin.fdsh.ext.buildIconText
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.activity.MoreRecommendGoodsActivity
import com.selnelin.fdsh.plate.common.adapter.ProductHLabelDelegate
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

class RecommendGoodsPopup(
    private val context: Context,
    private val keyword: String?,
    private val recommend: AlertData.Recommend?
) : CenterPopupView(context) {

    private lateinit var binding: PopupRecommendGoodsBinding


    override fun onCreate() {
        super.onCreate()
        binding = PopupRecommendGoodsBinding.bind(popupImplView)

        binding.close.setOnClickListener {
            dismiss()
        }
        // A null keyword shows as empty text.
        binding.tvKeyword.text = keyword ?: ""
        binding.btnMore.setOnClickListener {
            CopyUtils.recopyClipboard(context)
            // When recommendType is "1", MoreRecommendGoodsActivity starts with the params and
            // platform type as extras, each empty when null. Otherwise the route is dispatched if
            // present, and the popup closes in both cases.
            if ("1"==recommend?.recommendType){
                val intent = Intent(context, MoreRecommendGoodsActivity::class.java)
                intent.putExtra("data_item_url", recommend!!.recommendGoodsParams ?: "")
                intent.putExtra("data_platform_type", recommend!!.platformType ?: "")
                context.startActivity(intent)
            }else{
                recommend?.route?.let { route ->
                    FunctionDispatcher.getInstance().dispatchStyle(context, route.functionCode, route.functionModel)
                }
            }
            dismiss()
        }

        //商品
        val recommendGoods = recommend?.recommendGoods
        // The close and more listeners are already set above, but the early return skips all
        // product binding.
        if (recommendGoods.isNullOrEmpty()) {
            dismiss()
            return
        }
        // Only the first recommended item is shown.
        val goodsItem = recommendGoods[0]

        GlideUtils.loadRoundedCornerImage(goodsItem.itemPic, binding.ivPic, 8)

        // The short title is used unless it is null or empty.
        val title = if (TextUtils.isEmpty(goodsItem.itemShortTitle)) {
            goodsItem.itemTitle
        } else {
            goodsItem.itemShortTitle
        }
        val icon = GoodsControlHelper.getGoodsIconRes(goodsItem)
        binding.tvTitle.text = context.buildIconText(icon, title, 13)

        val labelLists = goodsItem.labelLists
        // The horizontal label row is built only for a non-empty list and is hidden otherwise.
        if (labelLists != null && labelLists.isNotEmpty()) {
            binding.rvLabels.show()
            binding.rvLabels.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = MultiTypeAdapter()
            adapter.register(LabelList::class.java, ProductHLabelDelegate())
            adapter.items = labelLists
            binding.rvLabels.adapter = adapter
        } else {
            binding.rvLabels.hide()
        }

        // Missing or empty prices display as "0" instead of an empty amount.
        val endPrice = if (TextUtils.isEmpty(goodsItem.itemEndPrice)) "0" else goodsItem.itemEndPrice
        val price = if (TextUtils.isEmpty(goodsItem.itemPrice)) "0" else goodsItem.itemPrice

        // The currency sign is drawn at 12sp and the end price at 16sp.
        SpanUtils.with(binding.tvPrice).append("¥").setFontSize(12, true).append(endPrice).setFontSize(16, true).create()
        binding.tvOriginalPrice.apply {
            text = "¥${price}"
            // Assigning the flags replaces the paint's other flags, leaving only strike-through
            // and anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // Only the exact string "0" hides the coupon; a value such as "0.00" still shows it.
        if ("0" == goodsItem.couponMoney) {
            binding.llCoupon.hide()
        } else {
            binding.llCoupon.show()
            binding.tvCoupon.text = "${goodsItem.couponMoney}元"
        }

        binding.tvShareFee.text = "分享返 ¥${goodsItem.commissionFee}"
        try {
            // Example: a commission of "3.5" plus a coupon of "10" shows 13.5. A null or
            // non-numeric value in either field throws, and the catch then shows 0.
            val income = BigDecimal(goodsItem.commissionFee).add(BigDecimal(goodsItem.couponMoney))
            binding.tvBuySave.text = "购买省 ¥${income}"
        } catch (e: Exception) {
            binding.tvBuySave.text = "购买省 ¥0"
        }


        // Dispatches the fixed code "B11025" with the goods item itself as the model.
        binding.tvShareFee.setOnClickListener {
            CopyUtils.recopyClipboard(context)
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11025", goodsItem)
        }

        binding.tvBuySave.setOnClickListener {
            CopyUtils.recopyClipboard(context)
            // Buys the shown item through GoodsControlHelper without dismissing the popup.
            GoodsControlHelper.buyGoods(context, goodsItem)
        }

        binding.btnSecondFunction.setOnClickListener {
            CopyUtils.recopyClipboard(context)
            // Dispatches the fixed code "B11000" with the goods item itself as the model.
            FunctionDispatcher.getInstance().dispatchStyle(context, "B11000", goodsItem)
        }
    }

    override fun getImplLayoutId(): Int  = R.layout.popup_recommend_goods
}
