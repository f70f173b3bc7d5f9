/*
 * Binds one MessageContentChild row, filling its icon through loadUrlLocked, its title, subtitle
 * and time, and passes row clicks to the OnItemListener given to the constructor. The ViewHolder
 * only keeps the inflated binding, so binding reaches the views directly.
 */
package com.selnelin.fdsh.plate.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemMessageCententBinding
import com.selnelin.fdsh.entity.home.MessageContentChild
import com.selnelin.fdsh.ext.loadUrlLocked

/**
 * @Description：消息内容的适配器
 */

class ItemMessageContentViewBinder(private val listener: OnItemListener) :
    ItemViewBinder<MessageContentChild, ItemMessageContentViewBinder.ViewHolder>() {

    class ViewHolder(itemView: ItemMessageCententBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemMessageCententBinding = itemView
    }

    /**
     * The message screen implements this to dispatch the clicked message.
     */
    interface OnItemListener {
        fun onContentClick(item: MessageContentChild)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MessageContentChild) {
        holder.binding.avatar.loadUrlLocked(item.icon)
        holder.binding.title.text = item.title
        holder.binding.content.text = item.subtitle
        holder.binding.time.text = item.add_time
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { listener.onContentClick(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemMessageCententBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
