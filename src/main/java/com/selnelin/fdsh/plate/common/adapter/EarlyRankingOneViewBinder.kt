/*
 * Fills a ranking row's output text with a plain string. Every other view in the row keeps its
 * inflated state.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemEarlyRankingBinding

class EarlyRankingOneViewBinder :
    ItemViewBinder<String, EarlyRankingOneViewBinder.ViewHolder>() {

    /**
     * Only tvOutput is set, so the rank, nickname and avatar views keep their layout defaults.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.binding.tvOutput.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemEarlyRankingBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(itemVeiw: ItemEarlyRankingBinding) :
        RecyclerView.ViewHolder(itemVeiw.root) {
        val binding = itemVeiw
    }
}
