/*
 * When invoked, suspends while fetching the hot rank list for one item through commonKtApi; a null
 * itemId is sent as an empty string.
 */
package com.selnelin.fdsh.plate.common.repository

internal class HotRankListData(private val repository: Prod2Repository,private val itemId: String?) {

    suspend operator fun invoke() = commonKtApi.getHotRankList(itemId?:"")

}
