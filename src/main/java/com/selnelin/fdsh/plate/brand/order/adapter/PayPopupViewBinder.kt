/*
 * Renders each payment option row in the same way as the coupon rows: a title, an optional icon, a
 * check image and a separator hidden on the last row. A tap is passed on as the row position to
 * the listener, which updates the selection.
 */
package com.selnelin.fdsh.plate.brand.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemBrandPayPopupBinding
import com.selnelin.fdsh.entity.brand.BrandPay
import com.selnelin.fdsh.ext.loadResourceApngOrStatic
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show

class PayPopupViewBinder(
    val size: Int,
    val listener: (position: Int) -> Unit
) : ItemViewBinder<BrandPay, PayPopupViewBinder.ViewHolder>() {

    class ViewHolder(val binding: ItemBrandPayPopupBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemBrandPayPopupBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BrandPay) {
        holder.binding.titleTv.text = item.title
        item.icon?.let {
            // When icon is not null it is converted with toInt and passed to
            // loadResourceApngOrStatic. When it is null the image view is left as it was, so a
            // reused holder may still show an earlier row's icon.
            val icon = it.toInt()
            holder.binding.logo1.loadResourceApngOrStatic(icon)
        }

        // check can be null; in that case neither branch runs, and the check image keeps whatever
        // a reused holder last displayed.
        item.check?.let {
            if (it) {
                holder.binding.checkIv.setImageResource(com.selnelin.fdsh.R.drawable.ic_brand_check)
            } else {
                holder.binding.checkIv.setImageResource(com.selnelin.fdsh.R.drawable.ic_brand_uncheck)
            }
        }

        // The last item has no divider below it
        if (holder.layoutPosition == size - 1) {
            holder.binding.view.setInvisible()
        } else {
            holder.binding.view.show()
        }

        holder.itemView.setOnClickListener {
            listener(holder.layoutPosition)
        }
    }


}
