/*
 * One page of ranked goods, plus category, sale-type and hot-search options returned with it.
 */
package com.selnelin.fdsh.entity.rank

import com.selnelin.fdsh.entity.GoodsItem

data class RankShopList(
    val list: ArrayList<GoodsItem>? = ArrayList(),
    val min_id: Int,
    val category: List<RankShopListInner>?,
    val sale_type_array: List<RankShopListInner>?,
    val search_list: List<RankHotShopList>?//热门搜索
)
