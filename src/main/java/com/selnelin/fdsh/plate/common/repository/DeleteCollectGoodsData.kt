package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base

/**
 * 删除收藏的宝贝
 */
internal suspend fun Prod2Repository.deleteCollectGoodsData(itemId: String): Base<*> {
    // the first parameter is left at its default value
    return commonKtApi.delCollectGoods(itemId = itemId)
}
