/*
 * A titled hot-rank list of goods; both fields may be null.
 */
package com.selnelin.fdsh.entity.rank

import com.selnelin.fdsh.entity.GoodsItem

data class DetailRankList(
    val hotrank_title: String?,
    val items: List<GoodsItem>?
)
