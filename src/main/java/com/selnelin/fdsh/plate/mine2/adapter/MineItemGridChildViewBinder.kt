/*
 * Binds one Function entry into a cell of the nested grid built by MineItemGridViewBinder. The
 * image comes from item.image and the title from item.name. Tapping the cell container dispatches
 * the entry's function code and model, then records a tracking event whose parameters are built
 * from the entry's name.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.GlideUtils

class MineItemGridChildViewBinder : ItemViewBinder<Function, MineItemGridChildViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.mine_grid_child_image)
        val titleView: TextView = itemView.findViewById(R.id.mine_grid_child_title)
        val container: LinearLayout = itemView.findViewById(R.id.container)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_grid_child, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        // The name is also used as the image's content description, so accessibility services
        // announce the same text as the title.
        holder.imageView.contentDescription = item.name
        GlideUtils.loadImageFast(item.image, holder.imageView)
        holder.titleView.text = item.name
        holder.container.setOnClickListener { onItemClick(holder, item, it) }
    }

    companion object {
        private fun onItemClick(holder: ViewHolder, item: Function, view: View) {
            // Dispatch runs before tracking, using the container's context. The tracking event is
            // therefore recorded after the dispatch call returns.
            FunctionDispatcher.getInstance().dispatchStyle(
                holder.container.context,
                item.functionCode, item.functionModel
            )
            EventTracker.trackEvent(
                "mine_income_bar",
                EventTracker.buildParams(item.name)
            )
        }
    }
}
