/*
 * Binds a DataEmpty item into a RecyclerView row that shows a message and a refresh button, which
 * is made visible on every bind; tapping the button calls the onClick lambda given at
 * construction, which does nothing by default.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.databinding.LayoutHotRankEmptyViewBinding
import com.selnelin.fdsh.entity.DataEmpty

class HotRankEmptyView(
    private val onClick: () -> Unit = {}
) : ItemViewBinder<DataEmpty, HotRankEmptyView.ViewHolder>() {

    class ViewHolder(val binding: LayoutHotRankEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: DataEmpty) {
        /**
         * A null or empty desc leaves the text the view already holds, which on a recycled row is
         * whatever an earlier bind set.
         */
        if (!item.desc.isNullOrEmpty()) {
            holder.binding.content.text = item.desc
        }
        holder.binding.refresh.visible()
        holder.binding.refresh.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = LayoutHotRankEmptyViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
