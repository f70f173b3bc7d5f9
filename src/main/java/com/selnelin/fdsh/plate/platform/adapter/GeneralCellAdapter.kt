/*
 * Fills each platform menu cell with a CPSTabBean's image and name, using empty strings for null
 * fields; it registers no click handling.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.ext.loadPngUrl

/**
 * Platform 通用菜单
 */
class GeneralCellAdapter :
    BaseRecyclerViewAdapter<CPSTabBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_platform_general_menu_item) {
    override fun bindItem(helper: BaseViewHolder, position: Int, item: CPSTabBean?) {
        helper.getView<ImageView>(R.id.cell_iv_image).loadPngUrl(item?.image ?: "")
        helper.setText(R.id.cell_tv_title, item?.name ?: "")
    }
}
