/*
 * On click, puts the goods item's url into a new FunctionModel's keyword and dispatches it with a
 * fixed style code through the FunctionDispatcher singleton.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.View
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem

class GoodsImageClickListener(private val item: GoodsItem) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val model = Function.FunctionModel()
        model.keyword = item.url
        FunctionDispatcher.getInstance().dispatchStyle(v.context, "B11016", model)
    }
}
