/*
 * Plain mutable data record whose Long fields default to 0, nullable String fields to empty, and
 * nested EarlyYesterdayInfo and Function references to null.
 */
package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.Function

data class EarlyIndexClock(

    var clock_in_time: Long = 0,
    var now_time: Long = 0,
    var today: String? = "",
    var yesterday: String? = "",
    var today_phase: String? = "",
    var now_status: String? = "",
    var yesterday_entered: String? = "",
    var fail_popup: String? = "",
    var total_money: String? = "",
    var balance: String? = "",
    var background_type: String? = "",
    var btn_type: String? = "",
    var yesterday_info: EarlyYesterdayInfo? = null,
    var rule: Function? = null,
    var clock_hour: String? = "",

)
