/*
 * Binds GoodsItem cards for a grid whose layout follows the span count of the given
 * GridLayoutManager: one span gives the horizontal row layout, any other count gives the normal
 * card. convert fills the same view ids in both layouts. It sets the product image, a deposit
 * label or a platform icon in front of the title, and earnings figures that depend on the
 * logged-in user's tier. It also fills prices, sales and coupon, and opens the product on click.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.ext.invisible
import com.selnelin.fdsh.ext.visible
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class HomeTabGoodsAdapter(private val mLayoutManager: GridLayoutManager) :
    BaseDelegateMultiAdapter<GoodsItem, BaseViewHolder>(), LoadMoreModule {

    private val horizontalType = 1
    private val normalType = 2

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GoodsItem>() {
            // The type comes from the live span count on each call, so after spanCount changes the
            // items must be notified again before rows switch layout.
            override fun getItemType(data: List<GoodsItem>, position: Int): Int =
                if (mLayoutManager.spanCount == 1) horizontalType else normalType
        })
        getMultiTypeDelegate()?.addItemType(horizontalType, R.layout.holder_home_goods_horizontal_item)
            ?.addItemType(normalType, R.layout.holder_home_goods_normal_item2)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Both layouts must contain every id looked up here, since getView fails when an id is
        // missing.
        val itemIvGoodsImage = holder.getView<RoundedImageView>(R.id.item_goods_normal_iv_image)
        val itemTvActivityImage = holder.getView<TextView>(R.id.item_goods_normal_tv_activity_image)
        val itemTvGoodsTitle = holder.getView<TextView>(R.id.item_goods_normal_tv_title)
        val itemTvShareEarn = holder.getView<TextView>(R.id.item_goods_normal_tv_share_earn)
        val itemTvUpdateEarn = holder.getView<TextView>(R.id.item_goods_normal_tv_update_earn)
        val priceTip = holder.getView<TextView>(R.id.item_goods_normal_tv_price_tip)
        val itemTvOldPrice = holder.getView<TextView>(R.id.item_goods_normal_tv_old_price)
        val itemTvEndPrice = holder.getView<TextView>(R.id.item_goods_normal_tv_end_price)
        val itemTvAlreadySale = holder.getView<TextView>(R.id.item_goods_normal_tv_sale)
        val itemTvCoupon = holder.getView<TextView>(R.id.item_goods_normal_coupon)


        // Read on every bind; null selects the not-logged-in branch below.
        val userInfo = HttpClientManager.getInstance().getUserInfo()
        //商品
        itemIvGoodsImage.loadPngUrl(
            item.itemPic, placeholderRgb565Options())
        //定金
        val platformDrawId: Int
        // Only blank or exactly "0" counts as no deposit; deposit "10" with depositDeduct "30"
        // gives the label 定金10元立减30元 and the activity logo in front of the title.
        if (item.deposit.isNotBlank() && item.deposit != "0") {
            itemTvActivityImage.show()
            priceTip.show()
            platformDrawId = R.drawable.ic_activity11_logo
            itemTvActivityImage.text = "定金" + item.deposit + "元立减" + item.depositDeduct + "元"
        } else {
            itemTvActivityImage.hide()
            priceTip.hide()

            // Platform types 2 to 6 get their own icon; type 1, any other value and null fall back
            // to the shop type, where "B" or "1" gives ic_tm2 and anything else gives ic_tb2.
            platformDrawId = if (item.platformType != null) {
                when (item.platformType) { //平台 1-淘宝；2-拼多多；3-京东；4-唯品会；5-苏宁；6-考拉
                    "2" -> R.drawable.ic_pdd2
                    "3" -> R.drawable.ic_jd2
                    "4" -> R.drawable.ic_vip_shop2
                    "5" -> R.drawable.ic_suning2
                    "6" -> R.drawable.ic_kaola2
                    else -> if ("B" == item.shopType || "1" == item.shopType)
                        R.drawable.ic_tm2
                    else R.drawable.ic_tb2
                }
            } else {
                if ("B" == item.shopType || "1" == item.shopType) R.drawable.ic_tm2 else R.drawable.ic_tb2
            }

        }
        // The title is the chosen icon as a centred image span, a space, then itemShortTitle if
        // not blank, else itemTitle.
        val itemSpan = SpanUtils.with(itemTvGoodsTitle).appendImage(platformDrawId, SpanUtils.ALIGN_CENTER)
            .append(" " + (if (item.itemShortTitle.isNotBlank()) item.itemShortTitle else item.itemTitle))
        itemSpan.create()
        //预估赚
        userInfo?.let {
            //判断当前用户信息 0-VIP会员；1-掌柜；2-钻石掌柜
            val type = it.isColonel
            // isColonel "0" pairs agentEstimate with colonelEstimate as the upgrade figure, "1"
            // pairs colonelEstimate with advancedColonelEstimate, and any other value pairs
            // advancedColonelEstimate with colonelEstimate.
            val countMoney = if (type == "0") {
                item.agentEstimate
            } else if (type == "1") {
                item.colonelEstimate
            } else {
                item.advancedColonelEstimate
            }
            //向上赚
            val upgradeMoney = if (type == "0") {
                item.colonelEstimate
            } else if (type == "1") {
                item.advancedColonelEstimate
            } else {
                item.colonelEstimate
            }
            itemTvShareEarn.text = "预估返 ¥$countMoney"
            itemTvUpdateEarn.text = "升级返 ¥$upgradeMoney"
            // The upgrade line stays visible only for tier "0", or for tier "1" on a platform that
            // is not third-party; in every other case it becomes invisible.
            if ("0" != type && ("1" != type || GoodsControlHelper.isThirdPartyPlatform(item.platformType))) {
                itemTvShareEarn.visible()
                itemTvUpdateEarn.invisible()
            } else {
                itemTvShareEarn.visible()
                itemTvUpdateEarn.visible()
            }
        } ?: kotlin.run {
            //未登录
            itemTvShareEarn.visible()
            // Without a user both lines show the tier "0" figures.
            itemTvUpdateEarn.visible()

            itemTvShareEarn.text = "预估返 ¥${item.agentEstimate}"
            itemTvUpdateEarn.text = "升级返 ¥${item.colonelEstimate}"
        }

        //券后价
        SpanUtils.with(itemTvEndPrice)
            .append("¥")
            .setFontSize(13, true)
            .append("" + item.itemEndPrice)
            .setFontSize(18, true)
            .create()

        //原价
        SpanUtils.with(itemTvOldPrice)
            .append("¥${item.itemPrice}")
            .setStrikethrough()
            .create()

        //人以购买
        itemTvAlreadySale.text =
            NumberFormatUtil.formatLargeNumberString(item.itemSale) + "人已购"

        // 优惠券
        if (item.couponMoney.isNotBlank() && item.couponMoney != "0") {
            // As with the deposit, only blank or exactly "0" hides the coupon; "5" shows as 5元.
            itemTvCoupon.show()
            itemTvCoupon.text = item.couponMoney+"元"
        } else {
            itemTvCoupon.setInvisible()

        }

    //item点击
    holder.itemView.setOnClickListener {
        // Set again on every bind, so a click opens the item currently bound to this holder.
        GoodsControlHelper.openMultiProdActivity(context, item)
    }


    }


}
