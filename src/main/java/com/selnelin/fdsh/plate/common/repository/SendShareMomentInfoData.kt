/*
 * When invoked, suspends while passing the images, content and comment strings to
 * commonKtApi.sendCloud.
 */
package com.selnelin.fdsh.plate.common.repository

internal class SendShareMomentInfoData(private val repository: Prod2Repository,private val images: String,private val content: String,private val comment: String) {

    /**
     * All three arguments are Strings passed by position, so a wrong order would still compile.
     */
    suspend operator fun invoke() = commonKtApi.sendCloud(
            images,
            content,
            comment)

}
