package com.selnelin.fdsh.entity.tool

/**
 * Counts are nullable strings, so parse them, treating null or empty, before any arithmetic.
 */
data class EarlyRecord(
    var enroll_times:String?="",//累计参与次数
    var success_times:String?="",//成功参与次数
    var fail_times:String?="",//未成功参与次数
    var total_carve_up:String?="",//累计分成人数
    var max_continuity_times:String?="",//最多连续天参与次数
    var max_carve_up:String?=""//单次分成最多总人数
)
