/*
 * Binds RankHotShopList entries as numbered keyword titles and reports taps by position to a
 * HotSearchListener. The title is red when the item's isSelected flag is set and dark gray
 * otherwise. The color is applied only at bind time, so a selection change appears only after the
 * row is bound again.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemHotSearchTitleBinding
import com.selnelin.fdsh.entity.rank.RankHotShopList

class HotSearchCategoryAdapter(
    val listener: HotSearchListener
) : ItemViewBinder<RankHotShopList, HotSearchCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemHotSearchTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: RankHotShopList) {
        /**
         * The position is read once here and captured by the click listener. For example, adapter
         * position 2 shows "3.keyword", and a tap on it reports 2.
         */
        val position = holder.bindingAdapterPosition
        holder.binding.tvTitle.text = (position + 1).toString() + "." + item.keyword
        holder.binding.tvTitle.setTextColor(
            Color.parseColor(if (item.isSelected) "#FF2B44" else "#333333")
        )
        holder.itemView.setOnClickListener { listener.onItemClick(position) }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = ItemHotSearchTitleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface HotSearchListener {
        fun onItemClick(position: Int)
    }
}
