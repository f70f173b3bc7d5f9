/*
 * Binds category names into a grid of chips. Each chip's text color and background follow its
 * isSelected flag.
 */
package com.selnelin.fdsh.plate.find.adapter

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.DiscoveryCategory

class MaterialGridConditionAdapter : BaseRecyclerViewAdapter<DiscoveryCategory.SecondBean, BaseViewHolder>(R.layout.holder_material_second_condition_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: DiscoveryCategory.SecondBean?) {
        // A null item or name shows an empty string. A null isSelected counts as unselected,
        // because only true == isSelected picks the selected color and background.
        holder.setText(R.id.material_second_condition_tv_text, item?.name ?: "")
            .setTextColor(
                R.id.material_second_condition_tv_text, when (true == item?.isSelected) {
                    true -> 0xFFFF2D64.toInt()
                    else -> 0xFF333333.toInt()
                }
            )
            .setBackgroundResource(
                R.id.material_second_condition_tv_text, when (true == item?.isSelected) {
                    true -> R.drawable.corner30_color_fff6f9_shape
                    else -> R.drawable.stroke05_ece9e9_corner30_shape
                }
            )
    }
}
