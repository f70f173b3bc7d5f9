/*
 * Binds a SuperCategory child bean's level-two image and name into a grid cell. Each one falls
 * back to an empty string when the item or the field is null.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import android.widget.TextView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.SuperCategory
import com.selnelin.fdsh.ext.loadPngUrl

class CategoryGridImageAdapter :
    BaseRecyclerViewAdapter<SuperCategory.ChildDataBeanX, BaseViewHolder>(R.layout.holder_home_category_grid_child_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: SuperCategory.ChildDataBeanX?) {
        val imageView: ImageView = holder.getView(R.id.home_grid_image_view)
        val topTitle: TextView = holder.getView(R.id.cate_top_tv_title)
        // The image and the title are set independently, so a missing image does not stop the
        // title from being set.
        imageView.loadPngUrl(item?.imageLevelTwo ?: "")
        // If the item or nameLevelTwo is null, an empty title is shown.
        topTitle.text = item?.nameLevelTwo?.toString() ?: ""
    }
}
