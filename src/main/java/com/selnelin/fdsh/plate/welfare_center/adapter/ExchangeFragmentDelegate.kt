/*
 * Binds an ExchangeRecord into a striped history row showing its time, amount and cash value with
 * a currency sign.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.databinding.ItemWelfareExchangeBinding
import com.selnelin.fdsh.entity.welfare.ExchangeRecord

class ExchangeFragmentDelegate : ItemViewDelegate<ExchangeRecord, ExchangeFragmentDelegate.ViewHolder>() {
    /**
     * Both colours are parsed once per delegate, not on each bind.
     */
    private val evenRowColor = Color.parseColor("#FAFAFA")
    private val oddRowColor = Color.parseColor("#ffffff")

    override fun onBindViewHolder(holder: ViewHolder, item: ExchangeRecord) {
        // Stripes follow the adapter position: 0 gets evenRowColor, 1 gets white; a holder with no
        // position (-1) gives -1 % 2 == -1 and takes the odd colour. Both branches set a colour,
        // so a recycled row never keeps its old stripe.
        if (holder.bindingAdapterPosition % 2 == 0) {
            holder.binding.layout.setBackgroundColor(evenRowColor)
        } else {
            holder.binding.layout.setBackgroundColor(oddRowColor)
        }

        holder.binding.time.text = item.addtime.toString()
        holder.binding.amount.text = item.amount.toString()
        holder.binding.cash.text = "￥${item.cash}"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemWelfareExchangeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemWelfareExchangeBinding) : RecyclerView.ViewHolder(binding.root)
}
