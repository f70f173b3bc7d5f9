/*
 * Shows a GoodsItem list where every row has the same view type, fixed by the constructor's type:
 * "1" gives 1, "2" gives 2, and anything else, null included, gives 0.
 */
package com.selnelin.fdsh.plate.home2.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selnelin.fdsh.entity.GoodsItem
import app.valroria.GoodsStyle0Provider
import app.valroria.ValroRiaGoodsStyle1Provider
import app.valroria.ValroRiaGoodsStyle2Provider

class HomeWorthGoodsMultiAdapter(val type:String?) : BaseProviderMultiAdapter<GoodsItem>() {
    init {
        addItemProvider(GoodsStyle0Provider())
        addItemProvider(ValroRiaGoodsStyle1Provider())
        addItemProvider(ValroRiaGoodsStyle2Provider())
    }
    override fun getItemType(data: List<GoodsItem>, position: Int): Int = when(type) {
        "1" -> 1
        "2" -> 2
        else -> 0
    }

}
