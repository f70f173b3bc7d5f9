/*
 * Binds address entries into picker rows that show a province, city or area name, chosen by the
 * binder-wide type, and reports each tap with its type to listener. Type applies to every row
 * bound, so the caller switches levels by changing it.
 */
package com.selnelin.fdsh.plate.brand.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemPopupBrandChooseAddressBinding
import com.selnelin.fdsh.entity.brand.AKCAddress

/**
 * 城市选择适配器
 */
class AKCAddressViewBinder(val listener: (type: Int, data: AKCAddress) -> Unit) :
    ItemViewBinder<AKCAddress, AKCAddressViewBinder.ViewHolder>() {

    /**
     * Read on every bind and again when a row is tapped, so a tap reports the type current at that
     * moment; any value other than 0, 1 or 2 shows an empty string.
     */
    var type: Int = 0 // 0：省份 1：市 2：地区
    override fun onBindViewHolder(holder: ViewHolder, item: AKCAddress) {
        with(holder.binding.text){
            this.text = when(type){
                0 -> item.provinceName
                1 -> item.cityName
                2 -> item.areaName
                else -> ""
            }
        }
        holder.itemView.setOnClickListener {
            listener(type,item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPopupBrandChooseAddressBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemPopupBrandChooseAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
