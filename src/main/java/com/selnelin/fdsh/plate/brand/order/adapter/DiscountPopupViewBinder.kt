/*
 * Renders each coupon row in a single-choice list. A row shows the coupon name, a checked or
 * unchecked icon taken from the item's check flag, and a separator that is hidden only on the last
 * row. A tap reports the row's position to the listener, which changes the check flags and asks
 * for the rows to be redrawn.
 */
package com.selnelin.fdsh.plate.brand.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemBrandDiscountPopupBinding
import com.selnelin.fdsh.entity.brand.OrderData
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show

/**
 * size is fixed when the binder is built and must equal the bound list's item count. If it does
 * not, the last-row test hides the separator on the wrong row.
 */
class DiscountPopupViewBinder(
    val size: Int,
    val listener: (position: Int) -> Unit
) : ItemViewBinder<OrderData.Coupon, DiscountPopupViewBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemBrandDiscountPopupBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandDiscountPopupBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: OrderData.Coupon) {

        holder.binding.titleTv.text = item.coupon_name

        if (item.check) {
            holder.binding.checkIv.setImageResource(R.drawable.ic_brand_check)
        } else {
            holder.binding.checkIv.setImageResource(R.drawable.ic_brand_uncheck)
        }


        // The last item has no separator below it
        if (holder.layoutPosition == size - 1) {
            holder.binding.view.setInvisible()
        } else {
            holder.binding.view.show()
        }

        // The position is read when the tap happens, not when the row was bound, so a reused
        // holder reports the row it currently shows.
        holder.itemView.setOnClickListener {
            listener(holder.layoutPosition)
        }
    }

}
