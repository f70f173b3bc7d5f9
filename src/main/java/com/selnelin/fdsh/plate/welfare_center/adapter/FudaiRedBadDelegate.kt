/*
 * Binds an ExchangeRatioChild into a red-packet card, showing the amount with a smaller unit and
 * the coin cost with a prefix, and reports row taps to onItemClick.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.databinding.ItemFudaiRedBadBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt

class FudaiRedBadDelegate(
    val onItemClick: (item: ExchangeRatioChild) -> Unit = {}
) : ItemViewDelegate<ExchangeRatioChild, FudaiRedBadDelegate.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: ExchangeRatioChild) {
        holder.binding.apply {
            // Each setFontSize sizes the segment appended just before it, in pixels from
            // dpToPxInt, e.g. total_amount 20 shows "20" at 28dp and the unit at 20dp.
            SpanUtils.with(tvAmount)
                .append(item.total_amount.toString())
                .setFontSize(28.dpToPxInt())
                .append("元")
                .setFontSize(20.dpToPxInt())
                .create()
            tvCoin.text = "需${item.coin}福气值"
        }

        // Set on every bind so recycled rows pass their current item.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(item)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemFudaiRedBadBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemFudaiRedBadBinding) : RecyclerView.ViewHolder(binding.root)
}
