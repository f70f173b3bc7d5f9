/*
 * Fetches the guess-you-like list for an item through commonKtApi.getGuessLikeInfo, passing
 * platformType and itemId unchanged.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.GoodsItem

/**
 * 猜你喜欢
 */
internal suspend fun Prod2Repository.guessGoodsData(platformType:String,itemId:String): Base<List<GoodsItem>> {
    return commonKtApi.getGuessLikeInfo(platformType,itemId)
}
