/*
 * Searches goods within a sub-category, passing sort, cid and paging id to the API in the order
 * given, without changing them.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem

suspend fun HomeRepository.getSuperCateGoodsData(
    sonCategory: String,
    sort: String,
    cid: String,
    minId: String,
): Base<List<GoodsItem>> {
    return getApiOf().searchGoods(sonCategory, sort, cid, minId)
}
