/*
 * Binds top-level categories to a column of rows, showing the level-one name and styling each row
 * by isSelected. A selected row gets #ff2c44 text on white, and an unselected one #333333 text on
 * #f2f2f2. A null item is bound as unselected with an empty title.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.graphics.Color
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.SuperCategory

class SortLeftAdapter : BaseRecyclerViewAdapter<SuperCategory, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_super_sort_indicator_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: SuperCategory?) {
        holder.setText(R.id.item_sort_indicator_tv_title, item?.nameLevelOne ?: "")
            .setInvisible(R.id.item_sort_indicator_view, item?.isSelected ?: false)
            .setTextColor(R.id.item_sort_indicator_tv_title, if (item?.isSelected ?: false) Color.parseColor("#ff2c44") else Color.parseColor("#333333"))
            .setBackgroundColor(R.id.item_sort_indicator_fl_container, if (item?.isSelected ?: false) Color.parseColor("#ffffff") else Color.parseColor("#f2f2f2"))
    }
}
