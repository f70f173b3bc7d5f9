/*
 * Binds SearchHotItem rows in a multitype list as ranked rows. Each row shows its 1-based rank on
 * a badge picked by position, the title, two icons loaded from URLs and an indicator line. Clicks
 * go to the OnItemListener given in the constructor, with the item's title, function code and
 * model. The indicator line is hidden only on the row whose position equals selectedPosition, and
 * its start value of Integer.MAX_VALUE matches no row.
 */
package com.selnelin.fdsh.plate.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemSearchHotChildBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.SearchHotItem
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show

/**
 * @Description: 热点item
 */
class ItemSearchHotChildViewBinder(val onItemListener: OnItemListener) :
    ItemViewBinder<SearchHotItem, ItemSearchHotChildViewBinder.ViewHolder>() {
    /**
     * 记录选中的 position
     */
    var selectedPosition: Int = Integer.MAX_VALUE
    /**
     * 事件回调
     */
    interface OnItemListener {
        fun onHotItemClick(title: String?, functionCode: String?, functionModel: Function.FunctionModel?)
    }

    class ViewHolder(item: ItemSearchHotChildBinding) :
        RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemSearchHotChildBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchHotItem) {
        // The rank is the adapter position plus one, so the row at position 0 shows "1".
        holder.mBinding.rankNumberText.text = (holder.bindingAdapterPosition + 1).toString()
        holder.mBinding.rankNumberText.setBackgroundResource(getRankBackground(holder.bindingAdapterPosition))
        holder.mBinding.contentText.text = item.title
        holder.mBinding.hotIcon.loadPngUrl(item.icon_1)
        holder.mBinding.hotArrow.loadPngUrl(item.icon_2)

        // The line is reset on every bind, before the selection check, because a recycled holder
        // keeps whatever visibility it had at its last bind.
        holder.mBinding.indicatorLine.show()
        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.mBinding.indicatorLine.visibility = View.INVISIBLE
        }
        // The listener is set again on each bind so that it captures the item now bound to this
        // recycled holder.
        holder.itemView.setOnClickListener {
            onItemListener.onHotItemClick(item.title, item.functionCode, item.functionModel)
        }
    }

    /**
     * Positions 0, 1 and 2 each get their own badge, and every other position shares the last
     * drawable. For example, position 7 gets the else branch.
     */
    private fun getRankBackground(position: Int): Int {
        return when (position) {
            0 -> R.drawable.corner3_fe4217_ff7f3d
            1 -> R.drawable.corner3_ff6b2a_ffa724
            2 -> R.drawable.corner3_f8a402_ffda45
            else -> {
                R.drawable.corner3_e19e6e_f4c39b
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemSearchHotChildBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
