/*
 * Data holder for a welfare header: nullable strings for amounts, coins, cash and tips, plus
 * bubble functions and a reassignable broadcast list.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class WelfareTop(
    val show_entrance: String?,
    val bubbles: List<Function>?,
    val bg_image: String?,
    val total_amount: String?,
    val lucky_coin: String?,
    val pre_exchange_amount: String?,
    val pre_exchage_cash: String?,
    val history_lucky_coin: String?,
    val cash: String?,
    val tips: String?,
    var user_broadcast: List<UserBroadcast>?
)
