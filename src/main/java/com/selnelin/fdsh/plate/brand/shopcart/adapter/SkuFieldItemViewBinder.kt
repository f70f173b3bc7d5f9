/*
 * Shows one SkuKvItemBean as a selectable option label in a MultiType list. The label text is the
 * field name, and the isCheck flag picks between a red outlined style and a grey filled style.
 * Clicks go to an optional listener along with the holder's current adapter position. The listener
 * decides how selection changes, and this binder only shows isCheck again on the next bind.
 */
package com.selnelin.fdsh.plate.brand.shopcart.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemSkuFieldItemBinding
import com.selnelin.fdsh.entity.brand.SkuKvItemBean

class SkuFieldItemViewBinder :
    ItemViewBinder<SkuKvItemBean, SkuFieldItemViewBinder.ViewHolder>() {
    /**
     * Set through setOnItemListener; while it is null, clicks on a label do nothing.
     */
    var listener: OnItemListener? = null
        private set

    fun setOnItemListener(listener: OnItemListener?) {
        this.listener = listener
    }

    interface OnItemListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: ItemSkuFieldItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, item: SkuKvItemBean) {
        holder.binding.fieldTv.text = item.fieldName
        if (item.isCheck) {
            holder.binding.fieldTv.setBackgroundResource(R.drawable.corner5_stoke_ff2b44_0_5)
            holder.binding.fieldTv.setTextColor(Color.parseColor("#ff2b44"))
        } else {
            holder.binding.fieldTv.setBackgroundResource(R.drawable.corner5_color_f5f5f5)
            holder.binding.fieldTv.setTextColor(Color.parseColor("#333333"))
        }
        holder.binding.fieldTv.setOnClickListener {
            // The position is read when the click happens, not when the item is bound, so later
            // moves are reflected; it can be RecyclerView.NO_POSITION (-1) if the holder is no
            // longer attached.
            listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemSkuFieldItemBinding.inflate(inflater, parent, false))
    }
}
