/*
 * Renders plain strings as rows in a MultiType list. Each row is inflated from
 * holder_normal_string_item, and binding puts the string into its text view.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import me.drakeet.multitype.ItemViewBinder

class ItemStringViewBinder : ItemViewBinder<String, ItemStringViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once when the holder is made, so each bind only sets the text.
         */
        val tvText = itemView.findViewById<TextView>(R.id.text)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.tvText.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.holder_normal_string_item, parent, false)
        return ViewHolder(root)
    }
}
