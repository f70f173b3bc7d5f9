/*
 * Fetches a page of platform goods, passing the type and both paging ids straight to the API and
 * returning its response unchanged.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem

suspend fun HomeRepository.getHomePlatformGoodsData(
    type: String,
    minId: String,
    listId: String,
): Base<List<GoodsItem>> {
    return getApiOf().getPlatformGoods(type, minId, listId)
}
