/*
 * Pairs the collected goods with the footmark goods; both lists default to empty.
 */
package com.selnelin.fdsh.entity

data class MineListCollectAndFootMarkWrap(
    val collectList: List<GoodsItem>? = ArrayList(),
    val footMarkList: List<GoodsItemGhost>? = ArrayList(),
)
