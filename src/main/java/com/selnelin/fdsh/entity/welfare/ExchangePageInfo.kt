/*
 * Holds one exchange page's values: coin and cash balances, pre-exchange figures, tips, two ratio
 * lists and banner entries.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.tool.ExchangeRatioChild

/**
 * Amounts are kept as nullable strings, so callers parse them and handle null themselves.
 */
data class ExchangePageInfo(
    val total_amount: String?,
    val lucky_coin: String?,
    val pre_exchange_amount: String?,
    val pre_exchage_cash: String?,
    val history_lucky_coin: String?,
    val cash: String?,
    val total_cash: String?,
    val total_withdraw_cash: String?,
    val tips: String?,
    val exchange_ratio: List<ExchangeRatioChild>?,
    val cash_exchange_ratio: List<ExchangeRatioChild>?,
    val use_redenvelope: Function?,
    val banner: List<Function>?
)
