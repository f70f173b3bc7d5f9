/*
 * Binds one brand entry: its logo, name and description. It also fills two nested horizontal
 * lists. The first shows text labels in a red style through BrandLibraryLabelAdapter, and the
 * second shows label images through BrandLabelContentAdapter.
 */
package com.selnelin.fdsh.plate.brand.main.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.brand.BrandContentBean
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.widget.imageview.RoundedImageView

/**
 * <p>描述：品牌内容</p>
 */
class BrandLibraryContentAdapter() :
    BaseRecyclerViewAdapter<BrandContentBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_brand_library_content_child) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: BrandContentBean?) {
        val child_image_icon: RoundedImageView = holder.getView(R.id.categary_itempic)
        val child_title: TextView = holder.getView(R.id.categary_title)
        val categary_desc: TextView = holder.getView(R.id.categary_desc)
        val categary_label: RecyclerView = holder.getView(R.id.categary_label)
        val categary_brand_label: RecyclerView = holder.getView(R.id.categary_brand_label)
        // Both nested adapters and their layout managers are created fresh on every bind. This
        // means a recycled holder never shows another item's labels, at the cost of these objects
        // being allocated each time.
        val custom_categary_label_adapter =
            BrandLibraryLabelAdapter(R.drawable.corner5_all_ff2b44, Color.parseColor("#FF2B44"))
        val custom_categary_brandLabel_adapter = BrandLabelContentAdapter()
        child_image_icon.loadPngUrl(item?.brand_logo_url)
        child_title.text = item?.brand ?: ""
        categary_desc.text = item?.description ?: ""


        categary_label.layoutManager = LinearLayoutManager(
            categary_label.context,
            RecyclerView.HORIZONTAL, false
        )
        categary_label.adapter = custom_categary_label_adapter
        // With nested scrolling off, the inner list does not dispatch nested scroll events to its
        // scrolling parent.
        categary_label.isNestedScrollingEnabled = false
        // A null label list is passed as an empty list, so the labels left from the previous item
        // are cleared. The same applies to brand_label below.
        custom_categary_label_adapter.setNewData(item?.label ?: listOf())
        categary_brand_label.layoutManager = LinearLayoutManager(
            categary_brand_label.context,
            RecyclerView.HORIZONTAL, false
        )
        categary_brand_label.adapter = custom_categary_brandLabel_adapter
        categary_brand_label.isNestedScrollingEnabled = false
        custom_categary_brandLabel_adapter.setNewData(item?.brand_label ?: listOf())
    }
}
