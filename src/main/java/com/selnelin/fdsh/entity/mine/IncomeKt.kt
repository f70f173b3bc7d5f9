package com.selnelin.fdsh.entity.mine

/**
 * Amounts are display strings that show a dash until set; lastOrder stays null until assigned.
 */
data class IncomeKt(
    var todayEst: String = "—",//今日预估
    var yesterdayEst: String = "—",//昨日预估
    var monthEst: String = "—",//本月预估
    var lastMonthEst: String = "—",//上月预估
    var lastMonthSettlement: String = "—",//上月结算
    var totalMoney: String = "—",//累计结算
    var lastOrder: LastOrder? = null,//最后订单
)
