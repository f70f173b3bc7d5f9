/*
 * Shows the day headers of the message list. The activity registers this binder for String, so
 * every String in the list, including "" from a group with no day, becomes a row showing that text
 * as it is.
 */
package com.selnelin.fdsh.plate.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemMessageTimeBinding

/**
 * @Description：消息日期的适配器
 */

class ItemMessageTimeViewBinder : ItemViewBinder<String, ItemMessageTimeViewBinder.ViewHolder>() {

    class ViewHolder(itemView: ItemMessageTimeBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemMessageTimeBinding = itemView
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.binding.time.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the view when it lays out the row.
        val binding = ItemMessageTimeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
