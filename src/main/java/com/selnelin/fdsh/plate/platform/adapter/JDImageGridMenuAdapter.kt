/*
 * Binds JDTabBean entries to icon-plus-label grid cells from holder_platform_menu_item, and
 * recolors the label when the tab is selected.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.JDTabBean
import com.selnelin.fdsh.ext.loadPngUrl

class JDImageGridMenuAdapter : BaseRecyclerViewAdapter<JDTabBean, BaseViewHolder>(R.layout.holder_platform_menu_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, bean: JDTabBean?) {
        // A null bean or image passes an empty string, so loadPngUrl is still called on every
        // bind.
        holder.getView<ImageView>(R.id.platform_menu_iv_image).loadPngUrl(bean?.image ?: "")
        holder.setText(R.id.platform_menu_tv_name, bean?.name ?: "")
            .setTextColor(R.id.platform_menu_tv_name, if (bean?.isSelected == true) 0xfffb3b30.toInt() else 0xff333333.toInt())
    }
}
