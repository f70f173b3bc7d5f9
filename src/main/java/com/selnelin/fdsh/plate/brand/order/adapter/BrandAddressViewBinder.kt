/*
 * Fills an address-book row with contact name, phone, a default marker and an address text built
 * from four parts. Taps are sent to two callbacks: the edit icon calls modifyAddress, and the rest
 * of the row calls chooseAddress. Both callbacks do nothing unless the caller passes them.
 */
package com.selnelin.fdsh.plate.brand.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemBrandAddressBinding
import com.selnelin.fdsh.entity.brand.BrandAddress
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show

/**
 * 获取地址
 */
class BrandAddressViewBinder(
    private val chooseAddress: (data: BrandAddress) -> Unit = {},
    private val modifyAddress: (data: BrandAddress) -> Unit = {},
) : ItemViewBinder<BrandAddress, BrandAddressViewBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: BrandAddress) {
        with(holder.binding){
            // isDefault 1默认
            if(item.isDefault == 1){
                defaultIcon.show()
            }else{
                defaultIcon.hide()
            }
            nameText.text = item.name
            phoneText.text = item.mobile
            // The four parts are joined directly, with no separator between them.
            addressText.text = "${item.province}${item.city}${item.area}${item.street}"
            modifyIcon.setOnClickListener{
                modifyAddress(item)
            }
        }
        holder.itemView.setOnClickListener {
            chooseAddress(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandAddressBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemBrandAddressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
