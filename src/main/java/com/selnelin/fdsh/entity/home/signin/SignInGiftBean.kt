/*
 * Counts the luck coins and tickets in a gift, both defaulting to zero.
 */
package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

data class SignInGiftBean(
    @SerializedName("luck_coin") val luckCoin: Int = 0,
    val ticket: Int = 0
)
