/*
 * Task summary: completion count and coin total, both Int defaulting to 0, plus a nullable
 * SignInTaskBean list.
 */
package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

data class ItemSignInTask(
        // 任务完成数量
        @SerializedName("mission_number")
        val num: Int = 0,
        // 任务完成福气币数量
        @SerializedName("mission_coin")
        val coin: Int = 0,
        val list: List<SignInTaskBean>?
)
