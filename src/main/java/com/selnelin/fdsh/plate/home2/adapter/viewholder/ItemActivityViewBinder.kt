/*
 * Binds an ItemHomeActivity to a row that holds a horizontal RecyclerView of images backed by
 * ActivityImageAdapter. Each image click is passed to the optional listener as a Function. The
 * holder sets up the layout manager and adapter once, when it is created. Each bind then refreshes
 * the row's background, height, data and click handler.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.home.ItemHomeActivity
import com.selnelin.fdsh.ext.dpToPx
import com.selnelin.fdsh.ext.setHeight
import com.selnelin.fdsh.plate.home2.adapter.ActivityImageAdapter
import com.selnelin.fdsh.widget.recyclerview.MultiLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder

/**
 * The listener may be null, in which case clicks are ignored.
 */
class ItemActivityViewBinder(private val clickListener: OnActivityClickListener?) :
    ItemViewBinder<ItemHomeActivity, ItemActivityViewBinder.ViewHolder>() {

    private val className = ItemActivityViewBinder::class.java.simpleName


    override fun onBindViewHolder(holder: ViewHolder, item: ItemHomeActivity) {
        holder.rvImages.apply {
            setBackgroundColor(item.bgColor)
            // The row height is set to 80dp in pixels on every bind, whatever the layout declares.
            setHeight(context.dpToPx(80f))
        }
        holder.mAdapter.setList(item.datas)
        // The listener is replaced on each bind, so a recycled holder never reports items from an
        // earlier binding. getItem(position) reads from the list just set.
        holder.mAdapter.setOnItemClickListener { _, _, position ->
            clickListener?.onActivityClick(holder.mAdapter.getItem(position))
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_home_activity_list, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvImages: RecyclerView = itemView.findViewById(R.id.item_home_rv_activity_image)
        /**
         * Although lazy, it is created right away, because init assigns it to the RecyclerView.
         */
        val mAdapter by lazy { ActivityImageAdapter() }

        init {
            // The layout manager scrolls horizontally, not reversed, with scrolling turned on
            // explicitly.
            val mli = MultiLinearLayoutManager(rvImages.context, RecyclerView.HORIZONTAL, false)
            mli.setScrollEnabled(true)
            rvImages.layoutManager = mli
            rvImages.adapter = mAdapter
        }
    }

    interface OnActivityClickListener {
        fun onActivityClick(func: Function)
    }
}
