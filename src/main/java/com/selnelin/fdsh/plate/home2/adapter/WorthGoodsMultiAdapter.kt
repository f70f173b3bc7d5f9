/*
 * Every row uses one goods style, set by the constructor's type and drawn by whichever of the
 * three registered providers has the matching itemViewType.
 */
package com.selnelin.fdsh.plate.home2.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selnelin.fdsh.entity.GoodsItem
import app.valroria.GoodsStyle00Provider
import app.valroria.GoodsStyle11Provider
import app.valroria.ValroRiaGoodsStyle22Provider

class WorthGoodsMultiAdapter(val type: String?) : BaseProviderMultiAdapter<GoodsItem>() {

    init {
        addItemProvider(GoodsStyle00Provider())
        addItemProvider(GoodsStyle11Provider())
        addItemProvider(ValroRiaGoodsStyle22Provider())
    }

    /**
     * Ignores data and position: "1" gives 1, "2" gives 2, and null or anything else gives 0.
     */
    override fun getItemType(data: List<GoodsItem>, position: Int): Int {
        return when (type) {
            "1" -> 1
            "2" -> 2
            else -> 0
        }
    }
}
