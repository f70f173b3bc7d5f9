/*
 * Shows a bottom sheet for one goods item with its picture, its title with a goods icon, the
 * coupon value, the share earnings, the end price and the struck-through original price, plus a
 * list of its coupons. The earnings line depends on the lazily fetched user info. Tapping a coupon
 * row writes that coupon's fields into the same goodsItem object the popup was given. It then
 * hands that object to GoodsControlHelper.buyGoods, so the caller's item changes too.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupMultipleCouponBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.MultipleCouponAdapter
import com.lxj.xpopup.core.BottomPopupView

class MultipleCouponPopup(context: Context, private val goodsItem: GoodsItem?) :
    BottomPopupView(context) {

    /**
     * Fetched on first use in onCreate and reused afterwards; when it is null, the agent estimate
     * is shown instead.
     */
    private val mUserInfo: UserInfo? by lazy {
        HttpClientManager.getInstance().getUserInfo()
    }

    private var binding: PopupMultipleCouponBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_multiple_coupon
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupMultipleCouponBinding.bind(popupImplView)
        binding?.apply {
            goodsIv.loadRoundedUrl(goodsItem?.itemPic ?: "", 6.dpToPxInt())
            // goods icon, a gap, then the title
            SpanUtils.with(titleTv)
                .appendImage(GoodsControlHelper.getGoodsIconRes(goodsItem), SpanUtils.ALIGN_CENTER)
                .appendSpace(5.dpToPxInt())
                .append(goodsItem?.itemTitle.toString())
                .create()

            couponTv.text = "${goodsItem?.couponMoney}元"

            mUserInfo?.let {
                // A null isColonel becomes "-999" and falls into the else branch, so a user with
                // info but no flag sees the advanced colonel estimate; "0" gives the agent
                // estimate and "1" the colonel estimate.
                val estimate = when (mUserInfo?.isColonel ?: "-999") {
                    "0" -> {
                        goodsItem?.agentEstimate
                    }

                    // 自己是团长
                    "1" -> {
                        goodsItem?.colonelEstimate
                    }
                    // 自己是高级团长
                    else -> {
                        goodsItem?.advancedColonelEstimate
                    }
                }
                shareTv.text = "分享赚￥$estimate"
            } ?: run {
                shareTv.text = "分享赚￥${goodsItem?.agentEstimate}"
            }

            SpanUtils.with(endpriceTv)
                .append("券后￥").setFontSize(12.dpToPxInt())
                .append(goodsItem?.itemEndPrice.toString()).setFontSize(20.dpToPxInt())
                .create()

            // original price
            SpanUtils.with(priceTv)
                .append("￥${goodsItem?.itemPrice}").setStrikethrough()
                .create()

            val adapter = MultipleCouponAdapter()
            couponRy.layoutManager = LinearLayoutManager(couponRy.context)
            couponRy.adapter = adapter
            // The adapter holds couponlist itself, so a clicked position indexes that same list
            // below; getOrNull yields null for a missing list or an out-of-range position.
            adapter.setNewData(goodsItem?.couponlist)
            adapter.setOnItemClickListener { _, _, position ->
                val couponData = goodsItem?.couponlist?.getOrNull(position)
                val item = goodsItem
                // copy the chosen coupon onto the goods before buying
                couponData?.let { coupon ->
                    item?.couponAmount = coupon.couponAmount
                    item?.discount = coupon.discount
                    item?.couponLife = coupon.couponlife
                    item?.couponMoney = coupon.couponmoney
                    item?.couponUnit = coupon.couponUnit
                    item?.itemFrom = coupon.item_from
                    item?.itemId = coupon.itemid
                    item?.itemPrice = coupon.itemprice
                    item?.activityId = coupon.activityid
                }
                // Runs even when no coupon matched, passing the item unchanged, or null if the
                // popup was given no item.
                item.apply { GoodsControlHelper.buyGoods(context, this) }
            }
        }
    }
}
