/*
 * Binds product image tiles that can carry a price overlay. The first entry of itempics is loaded
 * into a RoundedImageView. When itemendprice exists, a white price in two sizes is built. When
 * showPrice is false, whether set at construction or later, the price view is hidden.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class FeaturedImagePriceAdapter(var showPrice: Boolean = true) :
    BaseRecyclerViewAdapter<FeaturedGoodsBean.BottomDataBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_featured_image_price_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, bean: FeaturedGoodsBean.BottomDataBean?) {
        val iv_image = holder.getView<RoundedImageView>(R.id.featured_item_iv_image)
        val tv_price = holder.getView<TextView>(R.id.featured_item_tv_price)

        bean?.itempics?.firstOrNull()?.let { iv_image.loadPngUrl(it) }
        if (!showPrice) {
            hide(tv_price)
        }
        bean?.itemendprice?.let { endPrice ->
            SpanUtils.with(tv_price).append("券后￥").setForegroundColor(Color.WHITE).setFontSize(dpToPxInt(10))
                .append(endPrice).setForegroundColor(Color.WHITE).setFontSize(dpToPxInt(14))
                .create()
        }

    }
}
