/*
 * When invoked, suspends while asking commonKtApi whether an item is collected on the given
 * platform.
 */
package com.selnelin.fdsh.plate.common.repository

internal class IsCollectItemsData(private val repository: Prod2Repository,private val itemId: String,private val platformType: String) {

    /**
     * Both arguments are Strings, so swapping their order would still compile.
     */
    suspend operator fun invoke() = commonKtApi.isItemCollected(itemId,platformType)

}
