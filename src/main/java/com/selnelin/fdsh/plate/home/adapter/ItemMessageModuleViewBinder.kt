/*
 * Binds one module tile: its PNG image, its name and an unread badge whose text, size and
 * visibility come from unread_number. A tap hides the badge and then passes the item to the
 * OnItemListener given to the constructor.
 */
package com.selnelin.fdsh.plate.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemMessageModuleBinding
import com.selnelin.fdsh.entity.home.MessageModuleChild
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toIntOrZero

/**
 * @Description：显示数量的模块适配器
 */

class ItemMessageModuleViewBinder(private val listener: OnItemListener) :
    ItemViewBinder<MessageModuleChild, ItemMessageModuleViewBinder.ViewHolder>() {

    class ViewHolder(itemView: ItemMessageModuleBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemMessageModuleBinding = itemView
    }

    interface OnItemListener {
        fun onModuleClick(item: MessageModuleChild)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MessageModuleChild) {
        holder.binding.image.loadPngUrl(item.image)
        holder.binding.title.text = item.name
        // A null unread_number gives 0, and any other value goes through toIntOrZero.
        val number = item.unread_number?.toIntOrZero() ?: 0
        if (number > 0) {
            // Counts above 99 show "99+" in smaller text, e.g. 150 shows "99+" at 9 and 7 shows
            // "7" at 12. Every branch sets the text, size and visibility, so a recycled tile keeps
            // nothing from its previous item.
            if (number > 99) {
                holder.binding.number.text = "99+"
                holder.binding.number.textSize = 9f
            } else {
                holder.binding.number.text = number.toString()
                holder.binding.number.textSize = 12f
            }
            holder.binding.number.show()
        } else {
            holder.binding.number.hide()
        }
        holder.itemView.setOnClickListener {
            // Only the view is hidden and the item keeps its count, so a later rebind, such as
            // after a module refresh, shows the badge again if the data still has unread messages.
            holder.binding.number.hide()
            listener.onModuleClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemMessageModuleBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
