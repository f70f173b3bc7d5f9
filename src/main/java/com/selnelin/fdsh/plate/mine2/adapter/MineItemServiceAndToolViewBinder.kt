/*
 * Binds each service or tool section of the mine list: a title and an inner grid of Function tiles
 * drawn by MineItemServiceAndToolChildViewBinder. Each holder owns its adapter, item list,
 * decoration and GridLayoutManager, while all holders share the binder's RecycledViewPool and
 * spanCount field. onBindViewHolder sets up the grid, then bindInnerFunction applies the item's
 * span count and refills the list the adapter already points at.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.MineListInnerFunctionWrap
import com.selnelin.fdsh.entity.mine.MineList
import com.selnelin.fdsh.widget.GridItemDecoration

class MineItemServiceAndToolViewBinder : ItemViewBinder<MineListInnerFunctionWrap, MineItemServiceAndToolViewBinder.ViewHolder>() {
    private var decorationAdded = false
    /**
     * One pool is set on every inner RecyclerView in onCreateViewHolder, so tile views can be
     * reused across sections.
     */
    private var recycledViewPool :RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Read when a holder is created and changed by bindInnerFunction, so holders created after a
     * span change start with the new column count.
     */
    private var spanCount=3
    override fun onBindViewHolder(holder: ViewHolder, item: MineListInnerFunctionWrap) {
        // The adapter holds the holder's own list object, so the clear and refill in
        // bindInnerFunction is what the grid shows.
        holder.adapter.items = holder.items
        // Only the section titled "我的服务" gets tiles that track as services; any other title tracks
        // as tools.
        if (item.title == "我的服务") {
            holder.adapter.register(Function::class.java, MineItemServiceAndToolChildViewBinder(true))
        } else {
            holder.adapter.register(Function::class.java, MineItemServiceAndToolChildViewBinder(false))
        }
        // Each holder's own list is checked, so every section gets its decoration once.
        if(holder.recycler.itemDecorationCount == 0){
            //防止重复添加itemDecoration
            holder.recycler.addItemDecoration(holder.decoration)
            decorationAdded =true
        }
        holder.recycler.layoutManager = holder.layoutManager
        holder.recycler.adapter = holder.adapter

        holder.title.text = item.title
        item.data?.let {
            holder.bindInnerFunction(it)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_mine_service_and_tool, parent, false)
        val holder = ViewHolder(itemView)
        holder.recycler.setRecycledViewPool(recycledViewPool)
        return holder
    }

    inner class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title = itemView.findViewById<TextView>(R.id.mine_item_service_and_tool_title)
        val recycler = itemView.findViewById<RecyclerView>(R.id.mine_item_service_and_tool_rv)
        val items = ArrayList<Any>()
        val adapter = MultiTypeAdapter()
        var decoration = GridItemDecoration(itemView.context,spanCount, 8, true)
        var layoutManager = GridLayoutManager(itemView.context,spanCount)


        fun bindInnerFunction(innerFunction: MineList.InnerFunction) {
            // A null, zero or negative span_count leaves the grid unchanged. Example: span_count 4
            // on a three-column grid removes the old decoration and installs a new four-column
            // decoration and GridLayoutManager.
            innerFunction.span_count?.takeIf { it > 0 }?.let { spanCount->
                if(spanCount != layoutManager.spanCount){
                    this@MineItemServiceAndToolViewBinder.spanCount=spanCount
                    //在切换布局的时候需要重新设定布局样式
                    recycler.removeItemDecoration(decoration)
                    decoration = GridItemDecoration(itemView.context, this@MineItemServiceAndToolViewBinder.spanCount, 8, true)
                    recycler.addItemDecoration(decoration)
                    layoutManager= GridLayoutManager(itemView.context,this@MineItemServiceAndToolViewBinder.spanCount)
                    recycler.layoutManager=layoutManager
                }
            }
            // Clearing first means a null data list leaves the section with no tiles instead of
            // the previous item's tiles.
            items.clear()
            innerFunction.data?.let {
                items.addAll(it)
            }
        }


    }
}
