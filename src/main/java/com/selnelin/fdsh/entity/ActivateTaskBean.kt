/*
 * Holds activation task status and coin totals as nullable strings.
 */
package com.selnelin.fdsh.entity

/**
 * Without arguments, the strings default to empty and home_page defaults to null.
 */
data class ActivateTaskBean(
        val active_status: String? = "",//	激活任务状态
        val coin: String? = "",//	激活奖励
        val total_amount: String? = "",//	累计奖励金额
        val total_coin: String? = "",
        val daily_max_coin: String? = "",//	每日激活奖励的最大值
        val home_page: Function? = null,//	路由
        val today_coin: String? = ""//	今日累计领取积分
)
