/*
 * Binds one Function tile inside the service and tool sections: a square icon sized from the
 * screen width and loaded through GlideUtils, plus a title and subtitle. A tap on the container
 * dispatches the function and records an event whose name depends on the isService flag set by the
 * parent section binder.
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
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.ScreenUtils

class MineItemServiceAndToolChildViewBinder(private val isService: Boolean) : ItemViewBinder<Function, MineItemServiceAndToolChildViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        // The name also serves as the icon's accessibility description.
        holder.image.contentDescription = item.name
        // The icon side is 9% of the screen width, truncated to an Int; for a 1080 px screen, 1080
        // * 0.09 = 97.2 gives 97 px for both width and height.
        val width: Int = (ScreenUtils.screenWidth(holder.itemView.context) * 0.09).toInt()
        holder.image.setViewWidth(width)
        holder.image.setViewHeight(width)
        GlideUtils.loadImageWithDefaultPlaceholder(item.image, holder.image)
        holder.title.text = item.name
        holder.subTitle.text = item.subTitle
        holder.container.setOnClickListener {

            FunctionDispatcher.getInstance().dispatchStyle(holder.container.context,item.functionCode,item.functionModel)
            // Dispatch happens before tracking; isService true records "mine_service", false
            // records "mine_tools", both with the item id and name.
            if(isService){
                EventTracker.trackEvent("mine_service",EventTracker.buildParams(item.id,item.name))
            }else{
                EventTracker.trackEvent("mine_tools",EventTracker.buildParams(item.id,item.name))
            }

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_service_and_tool_child, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<LinearLayout>(R.id.container)
        val image = itemView.findViewById<ImageView>(R.id.mine_item_service_and_tool_image)
        val title = itemView.findViewById<TextView>(R.id.mine_item_service_and_tool_title)
        val subTitle = itemView.findViewById<TextView>(R.id.mine_item_service_and_tool_sub_title)
    }

}
