/*
 * Shows brand venue products as fixed-width cells, sized so three fit in the screen width minus
 * 48dp. Each cell gets its price, a struck-through tag price, a name, a rounded picture and a
 * discount tag. A tap hands the item's product_id to the optional listener.
 */
package com.selnelin.fdsh.plate.brand.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.brand.BrandVenueGoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.utils.ScreenUtils

/**
 * <p>描述：品牌会场商品</p>
 */
class BrandVenueGoodsAdapter() :
    BaseRecyclerViewAdapter<BrandVenueGoodsItem, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_brand_home_venue_list_list_item) {

    /**
     * When this is null, or the item has no product_id, taps do nothing.
     */
    var listener: OnItemListener? = null
    override fun bindItem(holder: BaseViewHolder, position: Int, item: BrandVenueGoodsItem?) {
        val container: ConstraintLayout = holder.getView(R.id.container)
        val itemPic: ImageView = holder.getView(R.id.venue_item_itempic_iv)
        val title: TextView = holder.getView(R.id.venue_item_title_tv)

        val orderPrice: TextView = holder.getView(R.id.hot_rank_item_end_price)
        val tkPrice: TextView = holder.getView(R.id.hot_rank_item_price)

        val tag: TextView = holder.getView(R.id.venue_item_discount_iv)

        // For example, a 1080px-wide screen at density 3 gives 48dp = 144px, so the width is (1080
        // - 144) / 3 = 312px. Integer division drops any remainder.
        val itemWidth = (ScreenUtils.getScreenWidth(context) - 48.dpToPxInt()) / 3
        val layoutParams = container.layoutParams
        layoutParams.width = itemWidth
        //第一个item加左边距
        if (position == 0) {
            container.setLeftMargin(8.dpToPxInt())
        } else {
            container.setLeftMargin(0)
        }
        // Assigning the params back makes the view lay out again with the new width.
        container.layoutParams = layoutParams


        orderPrice.text = item?.price ?: ""
        tkPrice.text = item?.tag_price?.toString() ?: ""
        // Assigning flags replaces every other paint flag, including anti-aliasing, which is why
        // the next line turns it back on.
        tkPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tkPrice.paint.isAntiAlias = true
        title.text = item?.name ?: ""
        itemPic.loadRoundedUrl(item?.picture ?: "", 6.dpToPxInt())
        tag.text = item?.discount ?: ""
        // The listener is read when the tap happens, so setting it after binding still takes
        // effect.
        holder.itemView.setOnClickListener {
            item?.product_id?.let { product_id ->
                listener?.onItemClick(product_id)
            }
        }
    }

    interface OnItemListener {
        fun onItemClick(productID: String)
    }
}
