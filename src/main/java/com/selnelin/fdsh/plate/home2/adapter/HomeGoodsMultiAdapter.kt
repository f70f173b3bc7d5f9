/*
 * Goods list with load-more support that picks a view type from each item's infoType. The "2" and
 * "3" values map to types 2 and 3, and anything else, including null, maps to type 1. Each type is
 * drawn by the registered provider that reports that item type.
 */
package com.selnelin.fdsh.plate.home2.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.home2.adapter.provider.GoodsImageItemProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.GoodsImageProvider
import com.selnelin.fdsh.plate.home2.adapter.provider.GoodsNormalProvider

// 首页商品列表
class HomeGoodsMultiAdapter : BaseProviderMultiAdapter<GoodsItem>(), LoadMoreModule {
    init {
        addItemProvider(GoodsNormalProvider())
        addItemProvider(GoodsImageProvider())
        addItemProvider(GoodsImageItemProvider())
    }
    /**
     * For example, an infoType of "4" or "" gives type 1.
     */
    override fun getItemType(data: List<GoodsItem>, position: Int): Int {
        return when (data[position].infoType) {
            "2" -> 2
            "3" -> 3
            else -> 1
        }
    }
}
