/*
 * Turns each VIPActivityBean into a horizontal nested list for a MultiType adapter. Each bind
 * builds a fresh VIPOrSNActivityAdapter with spanCount from item.count and sets the RecyclerView
 * height from a design height scaled to the screen width. It then hands item.list to that adapter.
 * The ViewHolder only keeps the view binding.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemViporsnActivityBinding
import com.selnelin.fdsh.entity.platform.VIPActivityBean
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.utils.ScreenUtils
import kotlin.math.ceil

class ItemActivityVIPOrSNViewBinder : ItemViewBinder<VIPActivityBean, ItemActivityVIPOrSNViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: VIPActivityBean) {
        // A new adapter is made on every bind, so no inner-list state survives recycling.
        val adapter = VIPOrSNActivityAdapter()
        adapter.spanCount = item.count.toIntOrZero()

        val binding = holder.getBinding()
        val recyclerView = binding.recyclerView
        val maxWidth = ScreenUtils.getScreenWidth(recyclerView.context)
        // Height is given relative to a 750-wide design
        val maxHeight = ceil(maxWidth.toDouble() * (item.height?.toIntOrZero() ?: 0) / 750).toInt()
        recyclerView.setViewHeight(maxHeight)

        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setNewData(item.list)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemViporsnActivityBinding.inflate(inflater, parent, false))
    }

    class ViewHolder(itemView: ItemViporsnActivityBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val binding: ItemViporsnActivityBinding = itemView
        fun getBinding() = binding
    }
}
