/*
 * Shows a horizontal row of Function images, each with a modify icon that depends on editMode:
 * zero or below shows the remove icon, above zero the add icon. A null item loads an empty url.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl

/**
 * 横向适配器 可添加或删除
 */
class ManagerNavImageAdapter :
    BaseRecyclerViewAdapter<Function, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_manager_nav_item) {

    /* 编辑模式 0-不显示加号 >0 显示加号 */
    private var editMode = 0

    /**
     * Only stores the mode; rows already on screen keep their icon until they are bound again.
     */
    fun setEditMode(editMode: Int) {
        this.editMode = editMode
    }


    override fun bindItem(holder: BaseViewHolder, position: Int, item: Function?) {
        val ivImage = holder.getView<ImageView>(R.id.holder_manager_iv_image)
        val ivModify = holder.getView<ImageView>(R.id.holder_manager_iv_modify)
        ivImage.loadPngUrl(
            item?.image ?: ""
            )

        if (editMode <= 0) {
            ivModify.setImageResource(R.drawable.ic_remove)
        } else {
            ivModify.setImageResource(R.drawable.ic_add)
        }

        holder.setChildClickListeners(R.id.holder_manager_iv_modify)

    }




}
