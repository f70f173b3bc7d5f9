/*
 * Named ranking with a value and its ranked entries; the list defaults to empty.
 */
package com.selnelin.fdsh.entity.tool

data class RankingListInfo(
    val name : String ?= "",
    val value : String ?= "",
    val ranking : List<EarlyRakingChild> ?= listOf()
)
