/*
 * Carries three nullable strings, with total_amount kept as text rather than a number.
 */
package com.selnelin.fdsh.entity.welfare

data class UserBroadcast(
    val total_amount: String?,
    val headimgurl: String?,
    val content: String?
)
