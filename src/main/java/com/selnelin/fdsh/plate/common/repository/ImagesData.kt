/*
 * When invoked, suspends while fetching the images of one item through commonKtApi.getItemImages.
 */
package com.selnelin.fdsh.plate.common.repository

internal class ImagesData(private val repository: Prod2Repository,private val itemId: String) {

    suspend operator fun invoke() = commonKtApi.getItemImages(itemId)

}
