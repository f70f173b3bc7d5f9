/*
 * Fetches one item's details from commonKtApi.getGoodsDetails, passing all four arguments by
 * position and returning the result as is.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem

/**
 * 宝贝详情
 */
internal suspend fun Prod2Repository.goodsDetailData(platformType:String,itemId:String,attrs:String,itemurl:String):Base<GoodsItem> {
    return commonKtApi.getGoodsDetails(platformType,itemId,attrs,itemurl)
}
