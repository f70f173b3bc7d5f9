/*
 * Renders JDTabBean menu entries as pill-shaped cells whose background and text color depend only
 * on isSelected. The base adapter supplies the layout and calls bindItem for each position.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.graphics.Color
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.JDTabBean

class JDGridMenuAdapter : BaseRecyclerViewAdapter<JDTabBean, BaseViewHolder>(R.layout.holder_jd_menu_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, bean: JDTabBean?) {
        // A null bean counts as unselected and shows an empty name. 0xff666666 is a Long literal
        // in Kotlin, so toInt() turns it into an ARGB color int.
        holder.setBackgroundResource(R.id.jd_menu_ll_container, if (bean?.isSelected == true) R.drawable.corner30_e21b19_shape else R.drawable.stroke05_corner30_666666_shape)
            .setText(R.id.jd_menu_tv_name, bean?.name ?: "")
            .setTextColor(R.id.jd_menu_tv_name, if (bean?.isSelected == true) Color.WHITE else 0xff666666.toInt())
    }
}
