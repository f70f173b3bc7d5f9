/*
 * Binds category names into a horizontal row. Margins are set by position, and the text color
 * follows isSelected.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.widget.TextView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setLeftMargin
import com.selnelin.fdsh.ext.setRightMargin

class MaterialHorizontalConditionAdapter : BaseRecyclerViewAdapter<DiscoveryCategory.SecondBean, BaseViewHolder>(R.layout.holder_material_second_condition_horizontal_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: DiscoveryCategory.SecondBean?) {
        val textView = holder.getView<TextView>(R.id.material_second_condition_tv_text)
        // The outer edges get 12dp, and each gap between neighbours gets 6 + 6 = 12dp. With a
        // single item, position 0 matches the first branch, so it gets 12dp on the left and 6dp on
        // the right.
        when (position) {
            0 -> {
                textView.setLeftMargin(12.dpToPxInt())
                textView.setRightMargin(6.dpToPxInt())
            }
            itemCount - 1 -> {
                textView.setLeftMargin(6.dpToPxInt())
                textView.setRightMargin(12.dpToPxInt())
            }
            else -> {
                textView.setLeftMargin(6.dpToPxInt())
                textView.setRightMargin(6.dpToPxInt())
            }
        }

        // A null name shows an empty string, and a null isSelected counts as unselected.
        holder.setText(R.id.material_second_condition_tv_text, item?.name ?: "")
            .setTextColor(
                R.id.material_second_condition_tv_text, when (true == item?.isSelected) {
                    true -> 0xFFFF2D64.toInt()
                    else -> 0xFF333333.toInt()
                }
            )
    }
}
