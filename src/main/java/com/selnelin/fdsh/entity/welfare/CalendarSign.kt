package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.home.signin.SignInDateBean

/**
 * 日历签到
 */
data class CalendarSign(
        var tips: String?,
        var popup_type: String?,
        val continuity_day: String?,
        val get_gift_pack_days: Int?,
        val task_coin: String?,
        val max_prize: String?,
        val button: String?,
        val click: Function?,
        val level: String?,
        val week_info: List<SignInDateBean>?,
        var switch_state: Boolean = false
)
