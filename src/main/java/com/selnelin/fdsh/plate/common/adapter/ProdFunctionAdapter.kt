/*
 * Shows each function-area entry of a product detail page as a single image loaded from the item's
 * image URL.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder

/**
 * 商品详情功能区
 */
class ProdFunctionAdapter :
    BaseRecyclerViewAdapter<Function, BaseViewHolder>(R.layout.holder_prod_function_item) {

    override fun bindItem(helper: BaseViewHolder, position: Int, item: Function?) {
        val itemIv: ImageView = helper.getView(R.id.prod_function_item_iv)
        // A null item or a null image passes an empty string to the loader instead of null.
        val image = item?.image ?: ""
        itemIv.loadPngUrlNoPlaceholder(image)
    }

}
