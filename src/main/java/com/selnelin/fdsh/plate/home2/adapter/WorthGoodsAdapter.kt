/*
 * Binds a GoodsItem card with two earnings texts picked by the current user's isColonel value. It
 * also shows the product image and a title prefixed with a deposit or platform icon. The remaining
 * fields are today's sales, the coupon amount, the end price and the struck-through original
 * price. The user is read from the HttpClientManager singleton on every bind, so a login change
 * shows on the next bind.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class WorthGoodsAdapter:BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.holder_home2_worth_goods_item) {


    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivGoodsImage = holder.getView<RoundedImageView>(R.id.item_worth_iv_goods_image)
        val tvTitle = holder.getView<TextView>(R.id.item_worth_tv_title)
        val tvShareEarn = holder.getView<TextView>(R.id.item_worth_tv_share_earn)
        val tvUpdateEarn = holder.getView<TextView>(R.id.item_worth_tv_update_earn)
        val tvEndPrice = holder.getView<TextView>(R.id.item_worth_tv_end_price)
        val tvOldPrice = holder.getView<TextView>(R.id.item_worth_tv_old_price)
        val user = HttpClientManager.getInstance().userInfo
        if (user != null) {//当前用户是一个有等级的用户,就可以展示佣金
            var shareEarn: Any?
            var upEarn: Any?
            val isColonel: String = user.isColonel
            // Any value other than "0" or "1" falls to the last branch, which pairs
            // advancedColonelEstimate as the share figure with colonelEstimate as the upgrade
            // figure.
            when (isColonel) {
                "0" -> {
                    shareEarn = item.agentEstimate
                    upEarn = item.colonelEstimate
                }
                "1" -> {
                    shareEarn = item.colonelEstimate
                    upEarn = item.advancedColonelEstimate
                }
                else -> {
                    shareEarn = item.advancedColonelEstimate
                    upEarn = item.colonelEstimate
                }
            }
            // Values go through string templates, so a null estimate prints as "null".
            tvShareEarn!!.text = "预估返 ¥$shareEarn"
            tvUpdateEarn!!.text = "升级返 ¥$upEarn"
            // && binds tighter than ||, so this reads: "0", or "1" on a platform
            // GoodsControlHelper reports as third-party.
            if ("0" == isColonel ||
                "1" == isColonel &&
                GoodsControlHelper.isThirdPartyPlatform(item.platformType)
            ) {
                ViewUtils.visible(tvShareEarn)
                ViewUtils.visible(tvUpdateEarn)
            } else {
                ViewUtils.visible(tvUpdateEarn)
                ViewUtils.gone(tvUpdateEarn)
            }
        }
        // A logged-out user gets the same pair of figures as level "0", with both texts shown.
        if(user==null){
            ViewUtils.visible(tvShareEarn)
            ViewUtils.visible(tvUpdateEarn)
            tvShareEarn!!.text = "预估返 ¥" + item.agentEstimate
            tvUpdateEarn!!.text = "升级返 ¥" + item.colonelEstimate
        }
        ivGoodsImage!!.loadPngUrl(item.itemPic,placeholderRgb565Options())

        // A non-blank deposit other than "0" overrides every platform icon; e.g. deposit "5" picks
        // ic_activity11_logo whatever platformType is.
        val imgResId = if( (isNotBlank(item.deposit) && item.deposit!="0")){
            R.drawable.ic_activity11_logo
        }else {
            // An unmatched or null platformType falls to shopType: "B" or "1" gives ic_tm2, any
            // other value gives ic_tb2.
            when (item.platformType) {
                "3" -> R.drawable.ic_jd2
                "4" -> R.drawable.ic_vip_shop2
                "6" -> R.drawable.ic_kaola2
                "2" -> R.drawable.ic_pdd2
                "5" -> R.drawable.ic_suning2
                else ->
                    if ("B" == item.shopType || "1" == item.shopType) {
                        R.drawable.ic_tm2 //tmall
                    } else { //taobao
                        R.drawable.ic_tb2
                    }
            }
        }
        // Builds the icon centred on the text, then a space, then the short title when it is
        // non-blank, else the full title.
        SpanUtils.with(tvTitle)
            .appendImage(imgResId, SpanUtils.ALIGN_CENTER)
            .append(" ")
            .append(if(isNotBlank(item.itemShortTitle)) item.itemShortTitle else item.itemTitle)
            .create()

        // todaySale and couponMoney are inserted through templates with no formatting.
        holder.setText(R.id.item_worth_tv_sale,"今日热销 ${item.todaySale} 件")
        holder.setText(R.id.item_worth_tv_coupon,"${item.couponMoney}元")
        // The true argument makes the sizes sp: the currency sign is 13sp and the amount 20sp.
        SpanUtils.with(tvEndPrice)
                .append("¥")
                .setFontSize(13,true)
                .append(item.itemEndPrice.toString())
                .setFontSize(20,true)
                .create()
        // The original price is 14sp and struck through.
        SpanUtils.with(tvOldPrice)
                .append("¥${item.itemPrice}")
                .setFontSize(14,true)
                .setStrikethrough()
                .create()


    }
}
