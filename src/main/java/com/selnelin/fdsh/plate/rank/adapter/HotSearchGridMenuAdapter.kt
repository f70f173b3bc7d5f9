/*
 * Renders RankHotShopList entries as keyword chips and reports taps by position to an
 * ItemClickListener. The selected chip is drawn in red on one rounded background, and all others
 * in dark gray on another.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.rank.RankHotShopList

class HotSearchGridMenuAdapter(
    val listener: ItemClickListener
) : BaseRecyclerViewAdapter<RankHotShopList, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_hot_search_menu_item) {

    override fun bindItem(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, item: RankHotShopList?) {
        val tv = holder.getView<TextView>(R.id.category_tv_text)
        // A null item or keyword keeps the TextView's current text, but the else branch below
        // still resets the chip to the unselected style.
        if (item != null) {
            val keyword = item.keyword
            if (keyword != null) {
                tv.text = keyword
            }
        }
        if (item != null && item.isSelected) {
            tv.setTextColor(Color.parseColor("#FF2B44"))
            tv.setBackgroundResource(R.drawable.corner15_ffedce_bg)
        } else {
            tv.setTextColor(Color.parseColor("#333333"))
            tv.setBackgroundResource(R.drawable.corner15_f7f7f7_bg)
        }
        // Reports the position passed to bindItem, not one re-read at click time.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
