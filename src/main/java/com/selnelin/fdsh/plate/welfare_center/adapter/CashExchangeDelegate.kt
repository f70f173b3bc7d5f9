/*
 * Binds one ExchangeRatioChild into a cash card for a multitype list: the holder is inflated once,
 * each bind fills the amount and coin text, and taps anywhere on the row go to onItemClick, which
 * does nothing by default.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.databinding.ItemFudaiRedBagCashMoneyBinding
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild
import com.selnelin.fdsh.ext.dpToPxInt

class CashExchangeDelegate(
    val onItemClick: (item: ExchangeRatioChild) -> Unit = {}
) : ItemViewDelegate<ExchangeRatioChild, CashExchangeDelegate.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ExchangeRatioChild) {
        holder.binding.apply {
            // Each setFontSize sizes the segment appended just before it, in pixels, e.g.
            // total_amount 50 shows "50" at 28dp and the unit after it at 20dp.
            SpanUtils.with(tvAmount)
                .append(item.total_amount.toString())
                .setFontSize(28.dpToPxInt())
                .append("元")
                .setFontSize(20.dpToPxInt())
                .create()

            tvCoin.text = "${item.coin}福气值"
        }
        // Reset on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onItemClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemFudaiRedBagCashMoneyBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder( val binding: ItemFudaiRedBagCashMoneyBinding) : RecyclerView.ViewHolder(binding.root)

}
