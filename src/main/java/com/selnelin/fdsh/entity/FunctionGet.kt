package com.selnelin.fdsh.entity

/**
 * Time fields are kept as strings defaulting to empty, so callers must parse them and handle empty
 * values.
 */
data class FunctionGet (
    var code: String? = "",
    var id: String? = "",
    var period: String? = "", //周期 亲子
    var title: String? = "", //标题
    var content: String? = "", //描述
    var advance_time: String? = "", //通知提前时间
    var start_time: String? = "", //通知开始时间
    var end_time: String? = "", //通知结束时间
    var remind_time: String? = "", //剩余时间开启通知
    var state: String? = ""
)
