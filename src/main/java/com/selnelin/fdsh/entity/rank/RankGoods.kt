/*
 * One rank result: goods grouped by keyword plus a flat goods list; both lists default to empty,
 * while min_id must be given.
 */
package com.selnelin.fdsh.entity.rank

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem

data class RankGoods(
    val category_goods: List<RankHotShopList>? = emptyList(),
    val goods_list: List<GoodsItem>? = emptyList(),
    val min_id: String,
    val support_goods_detail: String?,
    val operate: Function?
)
