/*
 * Groups three task lists with a coin total and level from one JSON response.
 */
package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

/**
 * All three lists are nullable, so callers must handle a missing key.
 */
data class SignInTaskCollects(
    @SerializedName("total_once_coin")
    val totalCoin: Int,
    val level: Int,
    @SerializedName("list")
    val bubbleTasks: List<SignInTaskBean>?,
    @SerializedName("arr_once")
    val onceTasks: List<SignInTaskBean>?,
    @SerializedName("arr_daily")
    val dailyTasks: List<SignInTaskBean>?,
)
