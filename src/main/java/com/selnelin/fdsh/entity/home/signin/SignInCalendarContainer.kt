package com.selnelin.fdsh.entity.home.signin

import com.google.gson.annotations.SerializedName

/**
 * 签到日历初始化数据
 * @param [today] 今日日期（用于跟签到信息的日期匹配）
 * @param [calendar] 签到信息日历
 * @property [weekInfo] 只有本周
 **/
data class SignInCalendarContainer(
        // 今日日期
        val today: String,
        // 签到日历详细信息
        val calendar: List<SignInDateBean>,
        // 本周签到日历详细信息
        @SerializedName("week_info")
        val weekInfo: List<SignInDateBean>
)
