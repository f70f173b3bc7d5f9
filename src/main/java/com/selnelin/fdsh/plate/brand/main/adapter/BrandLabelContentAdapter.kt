/*
 * Shows each label image URL in the list as a PNG in brand_label_iv. A null item skips the load,
 * so a recycled view keeps its previous image.
 */
package com.selnelin.fdsh.plate.brand.main.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.ext.loadPngUrl

/**
 * <p>描述：品牌图片标签</p>
 */
class BrandLabelContentAdapter() :
    BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_brand_label_child) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        val child_image_icon: ImageView = holder.getView(R.id.brand_label_iv)

        item?.let {
            child_image_icon.loadPngUrl(it)
        }
    }
}
