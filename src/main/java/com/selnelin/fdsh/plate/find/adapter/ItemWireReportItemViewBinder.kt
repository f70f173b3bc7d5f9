/*
 * Shows one report step as a text block plus a button. The step text is cleaned before display:
 * escaped "\n" sequences become real line breaks, trailing marks are trimmed, and then every
 * remaining line break is removed. The button forwards the step's url and the constructor's source
 * string, and does nothing when url is null.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemWireReportItemBinding
import com.selnelin.fdsh.entity.WireReportContentStep

class ItemWireReportItemViewBinder(
    val listener: OnItemClickListener,
    val source: String,
) : ItemViewBinder<WireReportContentStep, ItemWireReportItemViewBinder.ViewHolder>() {

    // Drops one trailing char when the text ends with trim, or two when it ends with "\n/"
    private fun String.subtractSting(trim: String): String {
        return when {
            endsWith(trim) -> substring(0, length - 1)
            endsWith("\n/") -> substring(0, length - 2)
            else -> this
        }
    }

    /**
     * Whenever the text contains trim, every line break is removed, not only occurrences of trim.
     */
    private fun String.replaceString(trim: String): String {
        return when {
            contains(trim) -> this.replace("\n", "")
            else -> this
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemWireReportItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: WireReportContentStep) {
        // Example: raw text a\nb\n with literal backslashes becomes "a\nb\n", then "a\nb" after
        // trimming, then "ab".
        item.content.toString().replace("\\n", "\n")
            .subtractSting("\n")
            .replaceString("\n")
            .also { holder.binding.tvContent.text = it }

        holder.binding.tvButton.text = item.button
        holder.binding.tvButton.setOnClickListener {
            item.url?.let { it1 -> listener.onQuickAndCouponClick(it1, source) }
        }
    }

    class ViewHolder(item: ItemWireReportItemBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: ItemWireReportItemBinding = item
    }

    interface OnItemClickListener {
        fun onQuickAndCouponClick(value: String, wireReportId: String)
    }
}
