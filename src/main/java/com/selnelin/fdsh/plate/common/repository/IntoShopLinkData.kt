/*
 * When invoked, suspends while commonKtApi.convertShop runs for userId; a null userId is sent as
 * an empty string.
 */
package com.selnelin.fdsh.plate.common.repository

internal class IntoShopLinkData(private val repository: Prod2Repository,private val userId: String?) {

    suspend operator fun invoke() = commonKtApi.convertShop(userId?:"")

}
