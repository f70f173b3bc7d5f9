/*
 * Fetches the home screen's worth goods, forwarding type, sort, paging id and the optional count,
 * which may be null, directly to the API.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.home.WorthContainer

suspend fun HomeRepository.getHomeWorthGoodsData(
        type: String,
        sort: String,
        minId: String,
        num: Int?
): Base<WorthContainer> {
    return getApiOf().getHomeWorthGoods(type, sort, minId, num)
}
