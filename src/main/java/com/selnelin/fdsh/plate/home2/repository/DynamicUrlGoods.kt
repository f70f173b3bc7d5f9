/*
 * Loads goods from a caller-supplied list URL, passing min_id and sort in a parameter map to
 * fetchDynamicUrlGoods.
 */
package com.selnelin.fdsh.plate.home2.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadDynamicUrlGoods(
    scope: CoroutineScope,
    minId: String,
    sort: String,
    repository: HomeRepository,
    listUrl: String,
): Base<List<GoodsItem>> {
    val param = mapOf(
        "min_id" to minId,
        "sort" to sort,
    )
    // Awaiting right after async keeps the request a child of the given scope; any failure is
    // rethrown here and also cancels a non-supervisor scope.
    return scope.async { fetchDynamicUrlGoods(repository, listUrl, param) }.await()
}
