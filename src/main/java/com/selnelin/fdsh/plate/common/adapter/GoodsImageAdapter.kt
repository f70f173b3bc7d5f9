/*
 * Treats each string as an image URL and loads it via loadPngUrl. A null entry leaves the recycled
 * ImageView showing whatever it had before.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.ext.loadPngUrl

class GoodsImageAdapter : BaseRecyclerViewAdapter<String, BaseViewHolder>(R.layout.holder_goods_list_image_item) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        val imageView = holder.getView<ImageView>(R.id.item_goods_detail_iv_image)
        item?.let { imageView.loadPngUrl(it) }
    }
}
