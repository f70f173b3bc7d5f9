/*
 * Binds ExchangeRecord rows, striping their backgrounds by adapter position and showing each
 * record's addtime and cash.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.databinding.ItemWelfareSettlementBinding
import com.selnelin.fdsh.entity.welfare.ExchangeRecord

class SettlementFragmentDelegate : ItemViewDelegate<ExchangeRecord, SettlementFragmentDelegate.ViewHolder>() {
    class ViewHolder(val binding: ItemWelfareSettlementBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both colors are parsed once per delegate instance rather than on every bind.
     */
    private val evenColor = Color.parseColor("#FAFAFA")
    private val oddColor = Color.parseColor("#ffffff")

    override fun onBindViewHolder(holder: ViewHolder, item: ExchangeRecord) {
        /**
         * The position is read at bind time. If it is RecyclerView.NO_POSITION (-1), -1 % 2 is -1
         * in Kotlin, so the row gets oddColor.
         */
        val position = holder.bindingAdapterPosition
        if (position % 2 == 0) {
            holder.binding.h.setBackgroundColor(evenColor)
        } else {
            holder.binding.h.setBackgroundColor(oddColor)
        }
        holder.binding.j.text = "${item.addtime}"
        holder.binding.i.text = "\uffe5${item.cash}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return ViewHolder(ItemWelfareSettlementBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
