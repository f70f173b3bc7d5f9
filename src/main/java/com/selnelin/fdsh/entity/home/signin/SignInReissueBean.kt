/*
 * Carries one make-up sign-in record deserialized by Gson from JSON.
 */
package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

/**
 * luckCoin is the only nullable field.
 */
data class SignInReissueBean(
    val current_ym: String,
    @SerializedName("luck_coin")
    val luckCoin: String?,
    @SerializedName("need_luck_coin")
    val needLuckCoin: Int, //需要的补签运币
    val times: Int,
    val day: String
)
