/*
 * Loads a Function item's image into a grid cell. checkLock is true only when imageType is exactly
 * "apng"; a null item gives an empty URL and false.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl

class GridImageAdapter :
    BaseRecyclerViewAdapter<Function, BaseViewHolder>(R.layout.holder_home_grid_child_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Function?) {
        val imageView: ImageView = holder.getView(R.id.home_grid_image_view)
        imageView.loadPngUrl(item?.image ?: "" ,checkLock = item?.imageType == "apng")
    }
}
