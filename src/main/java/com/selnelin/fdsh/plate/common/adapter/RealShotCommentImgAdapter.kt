/*
 * Shows a row of rounded image thumbnails from URL strings. Each cell is a quarter of the screen
 * width left after a fixed 164dp, and taps are forwarded by position to the OnItemClick given at
 * construction.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrlPlaceholder
import com.selnelin.fdsh.utils.ScreenUtils

/**
 *    desc   : 晒单带评论的适配器
 */
class RealShotCommentImgAdapter : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder> {

    interface OnItemClick {
        fun onItemClick(position: Int)
    }

    val listener: OnItemClick
    constructor(listener: OnItemClick) : super(R.layout.item_real_shot_comment_image) {
        this.listener = listener
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val itemImage = holder.getView<ImageView>(R.id.real_shot_comment_image_iv)
        // 动态设置容器的宽度
        val itemWidth:Int = (ScreenUtils.getScreenWidth(context) - 164.dpToPxInt()) / 4
        // Width example: on a 1080px screen where 164.dpToPxInt() is 492, each cell is (1080 -
        // 492) / 4 = 147px, with height wrapping content; new LayoutParams replace whatever the
        // layout file set.
        val params = ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        container.layoutParams = params
        // 加载图片
        itemImage.loadRoundedUrlPlaceholder(item?:"", 4.dpToPxInt())

        // The lambda reports the position passed in at bind time, not a position looked up when
        // the tap happens.
        holder.itemView.setOnClickListener { listener.onItemClick(position) }
    }
}
