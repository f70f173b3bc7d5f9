/*
 * Renders text category tabs: the name, or fallback text when it is null, dark when selected and
 * grey otherwise, with the indicator driven by isSelected.
 */
package com.selnelin.fdsh.plate.find.adapter

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.DiscoveryCategory

class DiscoveryConditionAdapter : BaseRecyclerViewAdapter<DiscoveryCategory, BaseRecyclerViewAdapter.BaseViewHolder>(
    R.layout.holder_featured_condition
) {
    override fun bindItem(holder: BaseViewHolder, pos: Int, item: DiscoveryCategory?) {
        // A null item leaves the recycled holder showing whatever it last displayed.
        item?.run {
            holder.setText(R.id.featured_condition_tv_text, name ?: "示例商城")
                .setTextColor(R.id.featured_condition_tv_text, if (isSelected) 0xFF333333.toInt() else 0xFF999999.toInt())
                .setInvisible(R.id.featured_condition_indicator, isSelected)
        }
    }
}
