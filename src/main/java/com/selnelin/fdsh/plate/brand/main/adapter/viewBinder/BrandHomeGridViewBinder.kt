/*
 * Binds a grid row. It copies the row's grid beans into BrandMainTabBean entries, shows them in a
 * horizontal list drawn by BrandHomeGridChildViewBinder, and attaches the row's scroll bar to that
 * list. Each bind creates a new MultiTypeAdapter and layout manager, so nothing from an earlier
 * item stays on a recycled holder's list.
 */
package com.selnelin.fdsh.plate.brand.main.adapter.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemBrandHomeGridBinding
import com.selnelin.fdsh.entity.brand.BrandHomeGridBean
import com.selnelin.fdsh.entity.brand.BrandMainTabBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show

class BrandHomeGridViewBinder : ItemViewBinder<BrandHomeGridBean, BrandHomeGridViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: BrandHomeGridBean) {
        val multiTypeAdapter = MultiTypeAdapter()
        val items: MutableList<BrandMainTabBean> = ArrayList()
        val grideBeans = item.brandHomeGridBeans
        // the scroll bar is only needed when the items overflow one screen
        if (grideBeans != null) {
            // Six or more items show the bar, and exactly five hide it. This matches the child
            // binder's width, which fits five cells across the screen.
            if (grideBeans.size > 5) {
                holder.binding.brandHomeGridBar.show()
            } else {
                holder.binding.brandHomeGridBar.hide()
            }
        }
        if (grideBeans != null) {
            // Copies each bean's name and image, plus its function's code and model. A null
            // function yields null code and model.
            grideBeans.mapTo(items) { BrandMainTabBean(it.name, it.image, it.function?.functionCode, it.function?.functionModel) }
        }
        // The child binder is registered without a listener.
        multiTypeAdapter.register(BrandMainTabBean::class.java, BrandHomeGridChildViewBinder())
        multiTypeAdapter.items = items
        val recyclerView = holder.binding.brandHomeGridRv
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL,false)
        recyclerView.adapter = multiTypeAdapter
        // The bar is attached again on every bind, pointing at the same list that just received
        // its new adapter.
        holder.binding.brandHomeGridBar.attachRecyclerView(holder.binding.brandHomeGridRv)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding  = ItemBrandHomeGridBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(itemView: ItemBrandHomeGridBinding) : RecyclerView.ViewHolder(
        itemView.root
    ) {
        val binding = itemView
    }



}
