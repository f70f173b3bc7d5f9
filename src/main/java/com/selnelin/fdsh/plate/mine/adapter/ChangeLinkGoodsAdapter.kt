/*
 * Binds one GoodsItem into a change-link goods row: image, title, prices, sales count, a coupon or
 * discount badge, and the commission texts. Which share and sales views are visible depends on
 * platformType. When a user is logged in, it also depends on the isColonel level in
 * HttpClientManager's cached user info, which is read again for each row. Each branch sets both
 * visibility and text, so a recycled row does not keep values from the previous item.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.EmojiUtils
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class ChangeLinkGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_change_link_goods) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, data: GoodsItem) {
        if (data == null) {
            return
        }
        val myInfo = HttpClientManager.getInstance().userInfo
        val topImage = holder.getView<RoundedImageView>(R.id.image_top)
        val typeImage = holder.getView<ImageView>(R.id.image_type)
        val oldPrice = holder.getView<TextView>(R.id.tv_price_old)
        val couponPrice = holder.getView<TextView>(R.id.tv_voucher)
        val discount = holder.getView<TextView>(R.id.tv_discount)
        // When itemPic is blank it is filled from sola_image, which changes the list item itself;
        // the top image loads sola_image in every case.
        if (data.itemPic.isBlank()) {
            data.itemPic = data.sola_image
        }
        topImage.loadPngUrl(data.sola_image)
        typeImage.loadPngUrlNoPlaceholder(data.shopType)

        // tv_sell and tv_sell_dy always get the same text; the platform checks below decide which
        // one is visible.
        holder
            .setText(R.id.tv_title, "${data.itemTitle}")
            .setText(R.id.tv_price, data.itemEndPrice)
            .setText(R.id.tv_sell, "已售${NumberFormatUtil.formatLargeNumberString(data.itemSale)}件")
            .setText(R.id.tv_sell_dy, "已售${NumberFormatUtil.formatLargeNumberString(data.itemSale)}件")
        oldPrice.text = "¥${data.itemPrice}"
        // Assigning flags replaces all existing paint flags, so the old price is struck through
        // and anti-aliasing is kept.
        oldPrice.paint.apply {
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // 无券
        if (!data.couponMoney.isNotBlank() || "0" == data.couponMoney) {
            couponPrice.hide()
            couponPrice.text = "¥0"
            // Only platform types "5" and "4" can show a discount badge, and only when discount is
            // neither blank nor "0"; for example, "8.5" displays as "8.5折".
            if ("5" == data.platformType || "4" == data.platformType) {
                if (!data.discount.isNotBlank() || "0" == data.discount) {
                    discount.hide()
                    discount.text = ""
                } else {
                    if (data.discount.isNotBlank()) {
                        discount.show()
                        discount.text = "${data.discount}折"
                    } else {
                        discount.hide()
                        discount.text = ""
                    }
                }
            } else {
                discount.hide()
                discount.text = ""
            }
        } else {
            // 有券
            couponPrice.show()
            couponPrice.text = "¥${data.couponMoney}"
            // A coupon takes precedence, so the discount badge stays hidden even when a discount
            // is present.
            discount.hide()
            discount.text = ""
        }


        // With no cached user, the agent and colonel estimates are shown as the base and upgrade
        // amounts.
        if (myInfo == null) {
            // Platform type "8" shows the single share text and tv_sell_dy and hides the old
            // price; every other type shows the two-line share block and tv_sell.
            if ("8" == data.platformType) {
                holder.setVisible(R.id.ll_share_two, false).setVisible(R.id.tv_share_one, true)
                    .setVisible(R.id.tv_sell_dy, true).setVisible(R.id.tv_sell, false)
                oldPrice.hide()
            } else {
                oldPrice.show()
                holder.setVisible(R.id.ll_share_two, true).setVisible(R.id.tv_share_one, false)
                    .setVisible(R.id.tv_sell_dy, false).setVisible(R.id.tv_sell, true)
            }
            holder.setText(R.id.tv_earn_inner, "预估返 ¥${data.agentEstimate}")
                .setText(R.id.tv_earn_update, "升级返 ¥${data.colonelEstimate}")
        } else {
            // Level "0" maps to agentEstimate and "1" to colonelEstimate; any other value, null
            // included, maps to advancedColonelEstimate.
            val commission = when (myInfo.isColonel) {
                "0" -> data.agentEstimate
                // 区代用户 预估返为区代预估
                "1" -> data.colonelEstimate
                // 高级区代用户 预估返为高级区代预估
                else -> data.advancedColonelEstimate
            }
            // Each level's upgrade amount is the next tier up, except that any other level falls
            // back to colonelEstimate; for example, level "2" shows advancedColonelEstimate as the
            // estimate and colonelEstimate as the upgrade.
            val upgradeCommission = when (myInfo.isColonel) {
                // 普通用户 升级返为区代预估
                "0" -> data.colonelEstimate
                // 区代用户 升级返为高级区代预估
                "1" -> data.advancedColonelEstimate
                else -> data.colonelEstimate
            }
            val oneEarnValue = "预估返 ¥${commission}"
            if ("8" == data.platformType) {
                holder.setVisible(R.id.tv_sell_dy, true).setVisible(R.id.tv_sell, false)
                    .setVisible(R.id.tv_price_old, false)
            } else {
                holder.setVisible(R.id.tv_sell_dy, false).setVisible(R.id.tv_sell, true)
                    .setVisible(R.id.tv_price_old, true)
            }
            holder.setText(R.id.tv_earn_inner, oneEarnValue)
                .setText(R.id.tv_earn_update, "升级返 ¥${upgradeCommission}")
                .setText(R.id.tv_share_one, oneEarnValue)
            // The two-line share block appears for level "0", or for level "1" when
            // GoodsControlHelper does not class the platform as third-party; every other case
            // shows only tv_share_one with the estimate.
            if ("0" == myInfo.isColonel || ("1" == myInfo.isColonel && !GoodsControlHelper.isThirdPartyPlatform(data.platformType))) {
                holder.setVisible(R.id.ll_share_two, true).setVisible(R.id.tv_share_one, false)
            } else {
                holder.setVisible(R.id.ll_share_two, false).setVisible(R.id.tv_share_one, true)
            }
        }

    }
}
