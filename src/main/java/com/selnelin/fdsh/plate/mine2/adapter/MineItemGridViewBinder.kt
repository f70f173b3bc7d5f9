/*
 * Renders a MineList.InnerFunction as a nested grid. Each holder owns its own RecyclerView,
 * GridLayoutManager, decoration and a MultiTypeAdapter that hands Function entries to
 * MineItemGridChildViewBinder. All holders from one binder share recycledViewPool, so child cells
 * can move between grids. They also share spanCount, which bind updates and new holders read when
 * they are constructed.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.mine.MineList
import com.selnelin.fdsh.widget.GridItemDecoration

class MineItemGridViewBinder : ItemViewBinder<MineList.InnerFunction, MineItemGridViewBinder.ViewHolder>() {

    private var recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * This is only the starting column count. Because bind overwrites it, a holder created after a
     * bind with span_count 5 starts with 5 columns instead of 4.
     */
    private var spanCount = 4

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.mine_item_grid_recycler_view)
        /**
         * The adapter holds this same list instance, so bind edits it in place and then notifies
         * the adapter.
         */
        val items = ArrayList<Any>()
        var layoutManager = GridLayoutManager(itemView.context, spanCount)
        var itemDecoration = GridItemDecoration(itemView.context, spanCount, 8, true)
        val adapter: MultiTypeAdapter = MultiTypeAdapter()

        init {
            adapter.items = items
            adapter.register(Function::class.java, MineItemGridChildViewBinder())
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }

        fun bind(item: MineList.InnerFunction) {
            // The layout manager and decoration are rebuilt only when the column count changes.
            // The old decoration is removed first so spacing is not added twice. A missing span_count
            // (null, or Gson's default 0) keeps the holder's current count.
            if ((item.span_count?.takeIf { it > 0 } ?: layoutManager.spanCount) != layoutManager.spanCount) {
                // For example, a holder at 4 columns bound with span_count 5 sets spanCount to 5
                // and rebuilds. A span_count of 4, 0 or null skips this block.
                spanCount = item.span_count?.takeIf { it > 0 } ?: layoutManager.spanCount
                recyclerView.removeItemDecoration(itemDecoration)
                itemDecoration = GridItemDecoration(itemView.context, spanCount, 8, true)
                recyclerView.addItemDecoration(itemDecoration)
                layoutManager = GridLayoutManager(itemView.context, spanCount)
                recyclerView.layoutManager = layoutManager
            }
            // The list is cleared first, so a null data list leaves the grid empty instead of
            // showing the previous entry's cells.
            items.clear()
            item.data?.let {
                items.addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_grid, parent, false)
        val viewHolder = ViewHolder(view)
        // The pool is attached once, before any bind, so every nested grid from this binder draws
        // from the same pool.
        viewHolder.recyclerView.setRecycledViewPool(recycledViewPool)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MineList.InnerFunction) {
        holder.bind(item)
    }
}
