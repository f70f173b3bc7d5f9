package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

// super_agent代理
data class AgentInfo(
        // 累计签到天数
        @SerializedName("continuity_day")
        val continuityDay: String,
        // 待到账福气币
        @SerializedName("frozen_luck_coin")
        val frozenLuckCoin: String,
        // 福气币
        @SerializedName("luck_coin")
        var luckCoin: String?,
        // 可领取兑换券  用于判断有没有兑换资格
        @SerializedName("get_gift_pack_days")
        val getGiftPackDays: String?
)
