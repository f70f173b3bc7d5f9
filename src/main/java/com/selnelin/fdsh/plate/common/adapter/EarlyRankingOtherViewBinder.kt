/*
 * Binds one ranking entry into a shared row layout. It sets a striped background, a rank number
 * taken from the row's adapter position, the nickname, an optional avatar and the output value.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemEarlyRankingBinding
import com.selnelin.fdsh.entity.tool.EarlyRakingChild
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadApngUrlSized
import com.selnelin.fdsh.ext.show

class EarlyRankingOtherViewBinder :
    ItemViewBinder<EarlyRakingChild, EarlyRankingOtherViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: EarlyRakingChild) {

        // Odd positions get a tinted background and even ones are reset to transparent. Both
        // branches are needed, because recycled rows would otherwise keep the earlier tint.
        if (holder.bindingAdapterPosition % 2 == 1) {
            holder.binding.itemContainer.setBackgroundColor(Color.parseColor("#8DC9DB"))
        }else{
            holder.binding.itemContainer.setBackgroundColor(Color.TRANSPARENT)
        }

        // The rank is the adapter position itself, so it counts every row placed before this one,
        // of any item type.
        holder.binding.tvRank.text = holder.bindingAdapterPosition.toString()
        holder.binding.tvRank.setTextColor(Color.parseColor("#1D5B68"))
        holder.binding.tvNickname.text = item.nickname
        holder.binding.tvNickname.setTextColor(Color.parseColor("#1D5B68"))
        if (isNotBlank(item.headimgurl)) {
            holder.binding.ivAvatar.show()
            // The avatar is loaded at the view's current measured width and height.
            holder.binding.ivAvatar.loadApngUrlSized(item.headimgurl, width = holder.binding.ivAvatar.width, height = holder.binding.ivAvatar.height)
        } else {
            // Clearing the drawable removes the previous entry's avatar from a recycled row before
            // the view is hidden.
            holder.binding.ivAvatar.setImageDrawable(null)
            holder.binding.ivAvatar.hide()
        }
        holder.binding.tvOutput.text = item.output
        holder.binding.tvOutput.setTextColor(Color.parseColor("#1D5B68"))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemEarlyRankingBinding.inflate(inflater,parent,false))
    }

    class ViewHolder(itemView: ItemEarlyRankingBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }
}
