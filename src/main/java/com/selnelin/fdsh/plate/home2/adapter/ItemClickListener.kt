/*
 * Opens the multi-product page for one goods item. It uses the context of the holder's item view,
 * not the view passed to onClick.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper

class ItemClickListener(private val holder: HomeCateGoodsAdapter.ViewHolder, private val item: GoodsItem) : View.OnClickListener{

    override fun onClick(v: View?) {
        GoodsControlHelper.openMultiProdActivity(holder.itemView.context, item)
    }

}
