/*
 * Binds each Function item to a holder_platform_cell_child_item cell. The item's image is loaded
 * into cell_iv_image through GlideUtils, and its name is shown in cell_tv_title.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.Function

import com.selnelin.fdsh.utils.GlideUtils
/**
 * 平台单元格的子项
 *
 */

class PlatformCellAdapter : BaseRecyclerViewAdapter<Function, BaseRecyclerViewAdapter.BaseViewHolder>(
    R.layout.holder_platform_cell_child_item){

    override fun bindItem(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, item: Function?) {
        val ivImage = holder.getView<ImageView>(R.id.cell_iv_image)
        // A null item yields a null image and a null name, which are passed on unchanged.
        GlideUtils.loadImageWithContext(ivImage,item?.image)
        holder.setText(R.id.cell_tv_title,item?.name)
    }
}
