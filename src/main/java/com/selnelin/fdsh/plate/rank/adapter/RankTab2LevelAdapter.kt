/*
 * Shows second-level rank tabs from TwoCategory items, choosing the title colour by selection
 * state and a tag icon by platformType.
 */
package com.selnelin.fdsh.plate.rank.adapter

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.rank.TwoCategory

class RankTab2LevelAdapter : BaseRecyclerViewAdapter<TwoCategory, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_rank_tab_2_level) {

    /**
     * Maps platformType to the tag icon: "8" and "4" have their own drawables, while null or any
     * other value falls back to the tb icon.
     */
    private fun getTabIcon(platformType: String?): Int {
        if (platformType == null) {
            return R.drawable.ic_rank_2_tab_tb
        }
        return when (platformType) {
           "8" -> R.drawable.ic_rank_2_tab_dy
           "4" -> R.drawable.ic_rank_2_tab_vip
           else -> R.drawable.ic_rank_2_tab_tb
       }
    }

    /**
     * Null categories bind nothing. Only an explicit true counts as selected, so a null isSelected
     * is treated as unselected for both the title colour and the setInvisible flag.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, category: TwoCategory?) {
        category?.let {
            holder.setText(R.id.tv_title, category.name)
               .setTextColor(R.id.tv_title, if (category.isSelected == true) -13421773 else -10066330)
               .setImageResource(R.id.iv_tag, getTabIcon(category.platformType))
               .setInvisible(R.id.iv_tag, category.isSelected == true)
        }

    }
}
