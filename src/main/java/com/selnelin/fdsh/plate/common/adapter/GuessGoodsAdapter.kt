/*
 * Binds GoodsItem entries into a row of cards. Margins are set by position, the picture loads with
 * 8dp rounded corners and an RGB565 placeholder, and the title and after-coupon price are filled
 * in.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin

class GuessGoodsAdapter : BaseRecyclerViewAdapter<GoodsItem, BaseViewHolder>(R.layout.holder_prod_guess_like_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: GoodsItem?) {
        // 第一个左边距10，最后一个右边距10，其余边距5
        val itemView = holder.itemView
        // The cases are checked in order, so a single-item list matches 0 and gets only the
        // first-item margins. Neighbouring cards meet with 5 + 5 dp between them.
        when (position) {
            0 -> {
                itemView.setLeftMargin(10.dpToPxInt())
                itemView.setRightMargin(5.dpToPxInt())
            }
            itemCount - 1 -> {
                itemView.setLeftMargin(5.dpToPxInt())
                itemView.setRightMargin(10.dpToPxInt())
            }
            else -> {
                itemView.setLeftMargin(5.dpToPxInt())
                itemView.setRightMargin(5.dpToPxInt())
            }
        }
        val imageView = holder.getView<ImageView>(R.id.image)
        // A null item still passes an empty URL to the loader, while its title and price views
        // keep their previous text.
        val itemPicUrl = item?.itemPic ?: ""
        imageView.loadRoundedUrl(itemPicUrl, 8.dpToPxInt(), placeholderRgb565Options())
        item?.let {
            holder.setText(R.id.item_home_talent_tv_title, it.itemTitle)
                .setText(R.id.price, "券后¥${it.itemEndPrice}")
        }
    }

}
