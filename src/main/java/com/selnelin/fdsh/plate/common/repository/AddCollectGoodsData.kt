package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base

/**
 * 添加收藏的宝贝
 */
internal suspend fun Prod2Repository.addCollectGoodsData(goodsItem:String): Base<*> {
    // the first parameter is left at its default value
    return commonKtApi.addCollectGoods(goodsItem = goodsItem)
}
