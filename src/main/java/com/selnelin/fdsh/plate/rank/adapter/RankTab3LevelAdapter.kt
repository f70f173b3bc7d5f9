/*
 * Shows third-level rank tabs from ThreeCategory items. Only the selected tab's title takes a
 * platform-based colour, and every other tab uses one fixed colour.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.rank.ThreeCategory

class RankTab3LevelAdapter : BaseRecyclerViewAdapter<ThreeCategory, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_rank_tab_3_level) {

    /**
     * Only platformType "8" gets its own colour, so a null type and any unmatched type look the
     * same.
     */
    private fun getTabColor(platformType: String?): Int {
        if (platformType == null) {
            return Color.parseColor("#FF2B44")
        }
        return when (platformType) {
            "8" -> Color.parseColor("#4C54FC")
            else -> Color.parseColor("#FF2B44")
        }
    }

    /**
     * Nothing is bound for a null category. A null isSelected is treated as unselected and gets
     * the fixed colour.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, category: ThreeCategory?) {
        category?.let {
            holder.setText(R.id.tv_title, category.name)
               .setTextColor(R.id.tv_title, if (category.isSelected == true) getTabColor(category.platformType) else Color.parseColor("#999999"))
        }
    }
}
