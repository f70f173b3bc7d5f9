/*
 * Shows selectable main images, each in a cell a third of the screen width left after 158dp, with
 * a checkbox per cell. Image taps and checkbox taps go separately, by position, to the OnItemClick
 * given to the constructor, which is responsible for updating the beans.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.RealShotMainImgBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrlPlaceholder
import com.selnelin.fdsh.utils.ScreenUtils

/**
 *    desc   : 晒单主图适配器
 */
class RealShotMainImageAdapter : BaseRecyclerViewAdapter<RealShotMainImgBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    interface OnItemClick {
        fun onImageClick(position: Int)
        fun onCheckChanged(position: Int, isChecked: Boolean)
    }

    val listener: OnItemClick
    constructor(listener: OnItemClick) : super(R.layout.item_real_shot_mainimage) {
        this.listener = listener
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, data: RealShotMainImgBean?) {
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val itemImage = holder.getView<ImageView>(R.id.real_shot_main_image_iv)
        val itemCheckBox = holder.getView<CheckBox>(R.id.real_shot_main_image_cb)
        // 动态设置容器的宽度
        val itemWidth:Int = (ScreenUtils.getScreenWidth(context) - 158.dpToPxInt()) / 3
        // Example: on a 1080px screen where 158.dpToPxInt() is 474, each cell is (1080 - 474) / 3
        // = 202px, because integer division drops the remainder.
        val params = ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        container.layoutParams = params
        // 加载图片
        itemImage.loadRoundedUrlPlaceholder(data?.imgUrl?:"", 4.dpToPxInt())
        // The check state is reset from isSelected on every bind, so a recycled checkbox never
        // keeps the previous item's state; a null item shows unchecked.
        itemCheckBox.isChecked = data?.isSelected ?: false

        itemImage.setOnClickListener { listener.onImageClick(position) }
        // A CheckBox toggles itself before running its click listener, so isChecked here is
        // already the new state; the adapter does not write it back into the bean.
        itemCheckBox.setOnClickListener { listener.onCheckChanged(position, itemCheckBox.isChecked) }
    }
}
