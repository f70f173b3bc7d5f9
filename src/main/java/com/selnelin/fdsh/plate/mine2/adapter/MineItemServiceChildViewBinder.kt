/*
 * Binds one service entry of a two-column grid: spacing is set from the adapter position, the icon
 * is loaded from the item's image URL, and a tap dispatches the entry's function and then records
 * a tracking event.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemMineServiceChildBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.utils.EventTracker

class MineItemServiceChildViewBinder : ItemViewBinder<Function, MineItemServiceChildViewBinder.ViewHolder>() {

    class ViewHolder(val mBinding: ItemMineServiceChildBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemMineServiceChildBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        // Positions 0 and 1 form the top row of the two-column grid, so they get no top margin;
        // every later row is pushed down by 9dp.
        when (holder.bindingAdapterPosition) {
            0, 1 -> {
                holder.mBinding.image.setTopMargin(0)
            }
            else -> {
                holder.mBinding.image.setTopMargin(9.dpToPxInt())
            }
        }
        // Odd positions sit in the right column and get 5dp on the left, even ones get 5dp on the
        // right, so position 3 is padded on its left side.
        if (holder.bindingAdapterPosition % 2 == 1) {
            holder.mBinding.image.setPadding(5.dpToPxInt(), 0, 0, 0)
        } else {
            holder.mBinding.image.setPadding(0, 0, 5.dpToPxInt(), 0)
        }
        holder.mBinding.image.loadPngUrl(item.image, checkLock = item.imageType == "apng")
        holder.itemView.setOnClickListener {
            FunctionDispatcher.getInstance()
                .dispatchStyle(holder.itemView.context, item.functionCode, item.functionModel)
            EventTracker.trackEvent(
                "mine_service",
                EventTracker.buildParams(item.id, item.name)
            )
        }
    }
}
