/*
 * Draws the address bar of the order confirmation list. When the item has an address it shows the
 * name, phone and address group; otherwise it shows the empty prompt instead. The whole row passes
 * taps to listener in both states, so the caller is told whether or not an address exists.
 */
package com.selnelin.fdsh.plate.brand.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemBrandCheckOrderAddressBinding
import com.selnelin.fdsh.entity.brand.CheckOrderAddress
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show

/**
 * 确认订单地址栏
 */
class CheckOrderAddressViewBinder(val listener: (CheckOrderAddress) -> Unit) :
    ItemViewBinder<CheckOrderAddress, CheckOrderAddressViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: CheckOrderAddress) {
        // Both branches set both views, so a recycled row never keeps the other state's
        // visibility.
        if (item.hasAddress) {
            holder.binding.group.visibility = View.VISIBLE
            holder.binding.emptyText.hide()
            with(holder.binding){
                nameText.text = item.name
                phoneText.text = item.phone
                addressText.text = item.address
            }
        } else {
            // INVISIBLE keeps the group's space in the layout while the empty prompt is shown; the
            // old texts stay set but unseen.
            holder.binding.group.visibility = View.INVISIBLE
            holder.binding.emptyText.show()
        }
        holder.itemView.setOnClickListener {
            listener(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandCheckOrderAddressBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemBrandCheckOrderAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
