/*
 * Pairs a mutable request type with two read-only string results of an exchange.
 */
package com.selnelin.fdsh.entity.welfare

data class CalculateExchange(
        var requestType: String?,
        val pre_lucky_coin: String?,     // 兑换得运气值
        val pre_exchange_amount: String? // 兑换得金额
)
