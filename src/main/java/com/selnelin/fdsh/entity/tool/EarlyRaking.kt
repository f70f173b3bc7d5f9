/*
 * Groups four ArrayList fields of EarlyRakingChild entries and one List of RankingListInfo; each
 * is nullable but defaults to an empty list.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyRaking(
    val total_carve_up_list: ArrayList<EarlyRakingChild>?=ArrayList(),
    val max_continuity_times_list: ArrayList<EarlyRakingChild>?=ArrayList(),
    val enroll_times_list: ArrayList<EarlyRakingChild>?=ArrayList(),
    val total_input_list: ArrayList<EarlyRakingChild>?=ArrayList(),
    val ranking_list: List<RankingListInfo>?= emptyList(),
)
