/*
 * Binds one product card per BottomDataBean inside the featured goods banner: a rounded image, a
 * platform icon, the title, the final and struck-through original prices, and a coupon badge. The
 * constructor's platformType code picks the icon for every card. It also decides whether the
 * amount-style coupon badge may be used. The image prefers sola_image and falls back to the first
 * entry of itempics. The coupon badge is hidden when couponmoney is null, empty or "0".
 */
package com.selnelin.fdsh.plate.find.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.EmojiUtils
import com.selnelin.fdsh.utils.NumberFormatUtil

/**
 * 精选商品图片banner来源
 */
class FeatureGoodsBannerAdapter(val platformType: String) :
    BaseRecyclerViewAdapter<FeaturedGoodsBean.BottomDataBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.view_featured_goods_banner) {

    override fun bindItem(holder: BaseViewHolder, position: Int, bean: FeaturedGoodsBean.BottomDataBean?) {
        val iv_goods_image = holder.getView<ImageView>(R.id.featured_item_iv_goods_image)
        val iv_goods_type = holder.getView<ImageView>(R.id.featured_item_iv_goods_type)
        val tv_goods_name = holder.getView<TextView>(R.id.featured_item_iv_goods_name)
        val tv_price = holder.getView<TextView>(R.id.featured_item_tv_price)
        val tv_origin_price = holder.getView<TextView>(R.id.featured_item_tv_origin_price)
        val tv_coupon = holder.getView<TextView>(R.id.featured_item_tv_coupon)
        //图片
        if (bean?.sola_image.isNotBlank()) {
            // Both image branches round the corners by 5 dp and pass the same placeholder options.
            // When no URL exists, an empty string reaches the loader.
            iv_goods_image.loadRoundedUrl(bean?.sola_image
                    ?: "", dpToPxInt(5), placeholderRgb565Options())
        } else {
            iv_goods_image.loadRoundedUrl((bean?.itempics?.firstOrNull()
                    ?: ""), dpToPxInt(5), placeholderRgb565Options())
        }

        //电商平台
        when (platformType) {
            "2" -> iv_goods_type.setImageResource(R.drawable.ic_pdd)
            "3" -> iv_goods_type.setImageResource(R.drawable.ic_jd)
            "4" -> iv_goods_type.setImageResource(R.drawable.ic_vip_shop)
            "5" -> iv_goods_type.setImageResource(R.drawable.ic_suning)
            "6" -> iv_goods_type.setImageResource(R.drawable.ic_kaola)
            else -> if ("B" == bean?.shoptype || "1" == bean?.shoptype) {
                iv_goods_type.setImageResource(R.drawable.ic_tm)
            } else {
                iv_goods_type.setImageResource(R.drawable.ic_tb)
            }
        }
        // Shown on every bind, since every branch above sets an image.
        show(iv_goods_type)

        //标题
        tv_goods_name.text = bean?.itemshorttitle ?: bean?.itemtitle

        //结尾价格
        SpanUtils.with(tv_price).append("¥").setFontSize(10,true)
            .append(bean?.itemendprice ?:"").setFontSize(13,true).create()
        //原价
        SpanUtils.with(tv_origin_price).append("¥${bean?.itemprice}").setStrikethrough().create()

        //热销数量
        NumberFormatUtil.formatLargeNumberString(bean?.itemsale)

        if (bean?.couponmoney.isNullOrEmpty() || "0"==bean?.couponmoney) {
            hide(tv_coupon)
        } else {
            show(tv_coupon)
            //优惠券显示
            if (platformType=="2"&&
                bean?.couponAmount!=null&&"0"!=bean?.couponAmount) {
                // The hex literal is a Long, so toInt converts it for the ARGB Int setter.
                tv_coupon.setTextColor(0xfff2223b.toInt())
                tv_coupon.setBackgroundResource(R.drawable.ic_gif_money)
                tv_coupon.text="${bean?.couponAmount}元"
                // Each branch sets the color, background, text and padding, so a recycled view
                // keeps nothing of the other style.
                tv_coupon.setPadding(dpToPxInt(26),0,dpToPxInt(2),0)
            }else{
                tv_coupon.setTextColor(0xffffffff.toInt())
                tv_coupon.setBackgroundResource(R.drawable.ic_coupon)
                tv_coupon.text="${bean?.couponmoney}元券"
                tv_coupon.setPadding(dpToPxInt(2),dpToPxInt(1),dpToPxInt(2),dpToPxInt(1))
            }
        }
    }
}
