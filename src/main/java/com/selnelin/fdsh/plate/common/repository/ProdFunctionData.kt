/*
 * When invoked, suspends while fetching the through functions for one platformType from
 * commonKtApi.
 */
package com.selnelin.fdsh.plate.common.repository

internal class ProdFunctionData(private val repository: Prod2Repository,private val platformType: String) {

    suspend operator fun invoke() = commonKtApi.getThroughFunctions(platformType)

}
