/*
 * When invoked, suspends while fetching the shop info for an item, identified by platformType,
 * itemId and smallId, through commonKtApi.
 */
package com.selnelin.fdsh.plate.common.repository

internal class ShopInfoData(private val repository: Prod2Repository,private val platformType: String,private val itemId: String,private val smallId: String) {

    /**
     * All three arguments are Strings passed by position, so the order platformType, itemId,
     * smallId is not checked by the compiler.
     */
    suspend operator fun invoke() = commonKtApi.getItemShopInfo(
            platformType,
            itemId,
            smallId)

}
