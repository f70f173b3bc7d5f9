/*
 * One keyword group of rank goods with its quantity and top label.
 */
package com.selnelin.fdsh.entity.rank

import com.selnelin.fdsh.entity.GoodsItem

/**
 * isSelected is the only var and is part of equals.
 */
data class RankHotShopList(
    val top: String? = "",
    val keyword: String?,
    val quantity: String?,
    val list: List<GoodsItem>?,//对应商品
    var isSelected: Boolean = false
)
