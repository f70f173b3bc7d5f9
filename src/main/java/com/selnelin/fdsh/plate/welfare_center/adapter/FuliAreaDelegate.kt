package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.welfare.FuliAreaData
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * 福利中心－福利专区: the area's function entries in two columns, each drawn by
 * FuliAreaInnerDelegate (which sizes itself to half the screen less 16 dp).
 */
class FuliAreaDelegate : ItemViewDelegate<FuliAreaData, FuliAreaDelegate.ViewHolder>() {

    class ViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView) {
        val adapter = MultiTypeAdapter().apply {
            register(Function::class.java, FuliAreaInnerDelegate())
        }

        init {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            // The outer list scrolls; this one only lays its entries out.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val recyclerView = RecyclerView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(8.dpToPxInt(), 0, 8.dpToPxInt(), 0)
        }
        return ViewHolder(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FuliAreaData) {
        // A null list binds as empty, so a recycled holder drops the entries it showed before.
        holder.adapter.items = item.fuliData ?: emptyList()
        holder.adapter.notifyDataSetChanged()
    }
}
