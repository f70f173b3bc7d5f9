/*
 * Binds each Function entry to a cell of pdd_grid_child_item, loading its image URL into the image
 * view and its name into the title text.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl

class PDDGridImageAdapter : BaseRecyclerViewAdapter<Function, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.pdd_grid_child_item) {
    override fun bindItem(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, item: Function?) {
        val imageView = holder.getView<ImageView>(R.id.home_grid_image_view)
        val text = holder.getView<TextView>(R.id.cate_top_tv_title)
        // A null item or null image becomes an empty string, so loadPngUrl and the title never
        // receive null.
        val imageUrl = item?.image ?: ""
        imageView.loadPngUrl(imageUrl)
        text.text = item?.name ?: ""
    }
}
