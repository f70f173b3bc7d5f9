/*
 * Lays out the surprise-task entries in a nested grid whose column count and side padding are
 * chosen on each bind from the number of entries. Each holder registers two inner delegates for
 * Function, plus a linker that picks one of them from the adapter's item count. That count is read
 * when a view type is asked for, which happens after onBindViewHolder has set the new items.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.welfare.SurpriseTaskData
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * 福利中心－惊喜任务: a single entry shows as one full-width banner (SurpriseTaskInnerDelegate1,
 * 24 dp side margins), more entries as two columns (SurpriseTaskInnerDelegate, 20 dp margins).
 */
class SurpriseTaskDelegate : ItemViewDelegate<SurpriseTaskData, SurpriseTaskDelegate.ViewHolder>() {

    class ViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView) {
        val adapter = MultiTypeAdapter()
        val layoutManager = GridLayoutManager(recyclerView.context, 2)

        init {
            adapter.register(Function::class.java)
                .to(SurpriseTaskInnerDelegate(), SurpriseTaskInnerDelegate1())
                .withLinker { _, _ -> if (adapter.itemCount == 1) 1 else 0 }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val recyclerView = RecyclerView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SurpriseTaskData) {
        val list = item.surpriseTask ?: emptyList()
        // Three entries give two columns and 20 dp padding, and one entry gives one column and 24
        // dp. An empty or null list takes the two-column branch.
        val single = list.size == 1
        holder.layoutManager.spanCount = if (single) 1 else 2
        val margin = (if (single) 24 else 20).dpToPxInt()
        // Padding is set on every bind because a holder can be recycled between lists of different
        // sizes.
        holder.recyclerView.setPadding(margin, 0, margin, 0)
        holder.adapter.items = list
        holder.adapter.notifyDataSetChanged()
    }
}
