/*
 * Requests goods from an arbitrary list URL with a caller-built parameter map; loadDynamicUrlGoods
 * calls it.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem

internal suspend fun fetchDynamicUrlGoods(
    repository: HomeRepository,
    listUrl: String,
    param: Map<String, String>,
): Base<List<GoodsItem>> = repository.api.getGoodsByUrl(listUrl, param)
