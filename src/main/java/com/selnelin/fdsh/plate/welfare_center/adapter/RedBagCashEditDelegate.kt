/*
 * Styles RedBagCashEdit rows from the isCash flag set at construction, not from the item's data.
 * onCreateViewHolder inflates the binding. onBindViewHolder picks one of two looks for l, j and k,
 * then sends every tap on i to the no-argument onItemClick callback.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemFudaiRedBagCashEditBinding
import com.selnelin.fdsh.entity.welfare.RedBagCashEdit

/**
 * 使用[onItemClick]处理item的点击事件
 */
class RedBagCashEditDelegate(
    val isCash: Boolean,
    val onItemClick: () -> Unit = {}
) : ItemViewDelegate<RedBagCashEdit, RedBagCashEditDelegate.ViewHolder>() {
    class ViewHolder(val binding: ItemFudaiRedBagCashEditBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: RedBagCashEdit) {
        val b = holder.binding
        if (isCash) {
            b.l.setBackgroundResource(R.drawable.corner8_fff0de_ffe5cf_g)
            // mutate() gives this view its own drawable state, so the tint does not carry over to
            // other drawables loaded from the same resource, such as the untinted icon used when
            // isCash is false.
            val drawable = holder.itemView.context.getDrawable(R.drawable.ic_welfare_red_bag_cash_pen)?.mutate()
            if (drawable != null) {
                DrawableCompat.setTint(drawable, Color.parseColor("#C02F2F"))
                b.j.setImageDrawable(drawable)
            }
            b.k.setTextColor(Color.parseColor("#C02F2F"))
        } else {
            b.l.setBackgroundResource(R.drawable.corner8_ffe8de_ffd0fc_g)
            b.j.setImageResource(R.drawable.ic_welfare_red_bag_cash_pen)
            b.k.setTextColor(Color.parseColor("#FF2B44"))
        }
        /**
         * The callback gets no item, so a caller cannot tell which row was tapped.
         */
        holder.binding.i.setOnClickListener {
            onItemClick()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemFudaiRedBagCashEditBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
