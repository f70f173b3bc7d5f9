/*
 * Binds a GoodsItem to a goods card. The card holds a thumb icon, the product image, a title led
 * by a platform badge and the price after coupon. A coupon tag is shown only when a coupon amount
 * is present.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceApngOrStatic
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class ShakeGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.holder_home2_shake_goods_item){
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val image = holder.getView<RoundedImageView>(R.id.item_shake_goods_iv_image)
        val title = holder.getView<TextView>(R.id.item_shake_goods_tv_title)
        val endPrice = holder.getView<TextView>(R.id.item_shake_goods_tv_price)
        val couponMoney = holder.getView<TextView>(R.id.item_shake_goods_tv_coupon)

        // Every row loads the same thumb drawable, whatever the item holds.
        holder.getView<ImageView>(R.id.item_shake_goods_iv_thumb)
            .loadResourceApngOrStatic(R.drawable.ic_shake_thumb)

        // The product picture comes from dyImageNew, loaded with placeholder options built for
        // this adapter.
        image.loadPngUrl(item.dyImageNew, placeholderRgb565Options(this))
        // Platform badge: "2".."6" are the non-Taobao platforms, otherwise Tmall or Taobao by shop type
        val drawableRes = when (item.platformType) {
            "2" -> R.drawable.ic_pdd
            "3" -> R.drawable.ic_jd
            "4" -> R.drawable.ic_vip_shop
            "5" -> R.drawable.ic_suning
            "6" -> R.drawable.ic_kaola
            else -> {
                // The constant sits on the left, so a null shopType compares false and gets the
                // Taobao badge. Any value other than "B" or "1" gets that badge too.
                if ("B" == item.shopType || "1" == item.shopType) {
                    R.drawable.ic_tm
                } else {
                    R.drawable.ic_tb
                }
            }
        }
        // The title span is the badge image centred against the text, then one space, then
        // itemTitle.
        SpanUtils.with(title).appendImage(drawableRes, SpanUtils.ALIGN_CENTER).append(" ").append(item.itemTitle).create()
        // 券后价
        SpanUtils.with(endPrice).append("¥").setFontSize(12, true).append(item.itemEndPrice).setFontSize(15, true).setBold().create()
        // A blank couponMoney hides the tag with setInvisible. Otherwise the tag reads, for
        // example, "券¥5" for a couponMoney of "5".
        if (item.couponMoney.isNotBlank()) {
            couponMoney.show()
            couponMoney.text = "券¥${item.couponMoney}"
        } else {
            couponMoney.setInvisible()
        }
    }

}
