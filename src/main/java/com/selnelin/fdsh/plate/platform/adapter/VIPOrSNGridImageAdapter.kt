/*
 * Binds a grid cell that only shows an image. Each bind sets the container width to the screen
 * width divided by spanCount (4 unless changed, and never 0) and loads the item's image url, or an
 * empty url for a null item. No click listener is attached here.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.utils.ScreenUtils

class VIPOrSNGridImageAdapter :
    BaseRecyclerViewAdapter<Function, BaseViewHolder>(R.layout.item_grid_viporsn_child) {
    var spanCount =4
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Function?) {
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val imageView = holder.getView<ImageView>(R.id.home_grid_image_view)
        container.setViewWidth((ScreenUtils.getScreenWidth(context) / spanCount))
        val image = item?.image ?:""
        imageView.loadPngUrl(image)
    }
}
