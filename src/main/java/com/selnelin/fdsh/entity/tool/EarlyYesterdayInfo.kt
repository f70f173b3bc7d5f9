/*
 * Holds summary counts and amounts as nullable strings defaulting to empty, plus a list of
 * EarlyYesterdayUser entries.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyYesterdayInfo(

    val total_num: String? = "",

    val successful_num: String? = "",

    val fail_num: String? = "",

    val total_money: String? = "",

    val max_carve_up: String? = "",

    val avg_carve_up: String? = "",

    val yesterday_user_list: ArrayList<EarlyYesterdayUser>? = ArrayList(),

    )
