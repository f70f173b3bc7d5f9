/*
 * Binds one SkuKvChildBean to a row that holds its own horizontal RecyclerView of SKU labels. The
 * binder trims the label list to a short preview, sets up the inner list, and then hands the
 * labels to a fresh BrandLibraryLabelAdapter on every bind.
 */
package com.selnelin.fdsh.plate.brand.prod.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemSkuProdBinding
import com.selnelin.fdsh.entity.brand.SkuKvChildBean
import com.selnelin.fdsh.plate.brand.main.adapter.BrandLibraryLabelAdapter
import com.selnelin.fdsh.widget.SkuHorizontalItemDecoration

class SkuItemViewBinder : ItemViewBinder<SkuKvChildBean, SkuItemViewBinder.ViewHolder>() {
    class ViewHolder(val binding: ItemSkuProdBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With five entries, the row shows the first three and then "5种颜色可选". With three or fewer
     * entries, all of them are shown unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SkuKvChildBean) {

        val newSkuContents = java.util.ArrayList<String>()

        // Show at most three entries, followed by a summary of the total count
        if (item.sku_content?.size ?: 0 > 3) {
            newSkuContents.clear()
            newSkuContents.addAll(item.sku_content!!.subList(0, 3))
            newSkuContents.add("${item.sku_content!!.size}种颜色可选")
        } else {
            newSkuContents.clear()
            newSkuContents.addAll(item.sku_content.orEmpty())
        }

        /**
         * A new adapter is built on each bind, so labels from a reused row never carry over.
         */
        val adapter = BrandLibraryLabelAdapter(
            R.drawable.corner5_color_f5f5f5_shape,
            Color.parseColor("#333333")
        )
        holder.binding.skuItemRc.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            // The inner RecyclerView survives view reuse. Adding the 5-unit spacing decoration
            // only when none exists stops the gaps from growing each time the row is bound again.
            if (itemDecorationCount == 0) {
                addItemDecoration(SkuHorizontalItemDecoration(context, 0, 5, 0))
            }

        }
        adapter.setNewData(newSkuContents.toMutableList())
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(ItemSkuProdBinding.inflate(inflater, parent, false))
    }
}
