/*
 * Binds the service section of the mine list, showing its wrapped function list in a nested
 * two-column grid whose cells are drawn by MineItemServiceChildViewBinder.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemMineServiceBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.MineListServiceFunctionWrap

class MineItemServiceViewBinder : ItemViewBinder<MineListServiceFunctionWrap, MineItemServiceViewBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemMineServiceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemMineServiceBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MineListServiceFunctionWrap) {
        // A new adapter and grid layout manager are built on every bind, so the nested list
        // carries no state over from an earlier item.
        val adapter = MultiTypeAdapter()
        val items = ArrayList<Function>()
        adapter.register(Function::class.java, MineItemServiceChildViewBinder())
        with(holder.binding.recyclerView) {
            layoutManager = GridLayoutManager(holder.itemView.context, 2)
            this.adapter = adapter
        }
        items.clear()
        // When the wrapper or its inner data is null, the grid is given an empty list and shows
        // nothing.
        item.data?.data?.let {
            items.addAll(it)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
