/*
 * Holds one record's fields as nullable strings that default to empty, plus a statistical flag
 * that starts false.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyRecordChild(
    var phase:String?="",
    var shares:String?="",
    var total_money:String?="",
    var clock_status:String?="",
    var settlement:String?="",
    var isStatistical:Boolean=false
)
