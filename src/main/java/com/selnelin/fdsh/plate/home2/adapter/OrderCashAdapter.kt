/*
 * Binds one DailyFirstOrderBean into a goods row. It fills the short title, builds the sold-count
 * and price texts by joining the item's fields between fixed prefixes and suffixes, and loads the
 * picture with loadPngUrl and the placeholder options. The list price is struck through and the
 * estimated end price is shown beside it.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.DailyFirstOrderBean
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class OrderCashAdapter : BaseQuickAdapter<DailyFirstOrderBean, BaseViewHolder>(R.layout.holder_home2_order_cash_goods_item) {
    override fun convert(holder: BaseViewHolder, item: DailyFirstOrderBean) {
        val title = holder.getView<TextView>(R.id.item_order_cash_goods_tv_title)
        val sale = holder.getView<TextView>(R.id.item_order_cash_goods_tv_sale)
        val image = holder.getView<RoundedImageView>(R.id.item_order_cash_goods_iv_image)
        val price1 = holder.getView<TextView>(R.id.item_order_cash_goods_tv_price1)
        val price2 = holder.getView<TextView>(R.id.item_order_cash_goods_tv_price2)
        // The strike-through flag is OR-ed into the existing paint flags, so binding the same
        // recycled holder again leaves it set. Only price1 gets it, never price2.
        price1.paint.flags = price1.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        title.text = item.itemshorttitle
        sale.text = "已售" + item.itemsale + "件"
        image.loadPngUrl(item.itempic, placeholderRgb565Options())
        price1.text = "¥" + item.itemprice
        price2.text = "预估价¥" + item.itemendprice
    }
}
