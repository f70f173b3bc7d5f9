/*
 * Reads luck_coin and now_coin, storing now_coin as totalCoin; both default to zero.
 */
package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

data class SignInLuckCoin(
    @SerializedName("luck_coin") val luckCoin: Int = 0,
    @SerializedName("now_coin") val totalCoin: Int = 0
)
