/*
 * Groups three nullable string fields, each defaulting to an empty string.
 */
package com.selnelin.fdsh.entity.tool

data class ExchangeRatioChild(
    val total_amount: String? = "",
    val coin: String? = "",
    val exchange_id: String? = ""
)
