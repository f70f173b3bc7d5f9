/*
 * Binds CPSTabBean entries to icon-plus-label cells from holder_platform_menu_item; only the label
 * color marks the selected tab.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.CPSTabBean
import com.selnelin.fdsh.ext.loadPngUrl

class PDDImageGridMenuAdapter : BaseRecyclerViewAdapter<CPSTabBean, BaseViewHolder>(R.layout.holder_platform_menu_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, bean: CPSTabBean?) {
        holder.getView<ImageView>(R.id.platform_menu_iv_image).loadPngUrl(bean?.image ?: "")
        // A null bean counts as unselected and gets an empty label. The color literals are Longs,
        // so toInt() turns them into ARGB ints.
        holder.setText(R.id.platform_menu_tv_name, bean?.name ?: "")
            .setTextColor(R.id.platform_menu_tv_name, if (bean?.isSelected == true) 0xfffb3b30.toInt() else 0xff333333.toInt())
    }
}
