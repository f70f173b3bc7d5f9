/*
 * Binds each Function item's image into a cell whose width splits the app screen width evenly
 * across the adapter's item count.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.setViewWidth

class ActivityImageAdapter :
    BaseQuickAdapter<Function, BaseViewHolder>(R.layout.holder_holder_activity_image_item){
    /**
     * The width is read once, on first bind, and reused for later cells.
     */
    private val screenWidth by lazy {  ScreenUtils.getAppScreenWidth() }
    override fun convert(holder: BaseViewHolder, item: Function) {
        // This is float division truncated by toInt. For example, a 1080px screen with 4 items
        // gives 270px, and with 7 items gives 154.28, which becomes 154. Cells bound before the
        // count changes keep their old width.
        val itemWidth = screenWidth / this.itemCount.toFloat()
        holder.itemView.setViewWidth(itemWidth.toInt())
        val iv = holder.getView<ImageView>(R.id.item_iv_image)
        iv.contentDescription = "活动专区静态图"
        iv.loadPngUrlNoPlaceholder(item.image)
    }
}
