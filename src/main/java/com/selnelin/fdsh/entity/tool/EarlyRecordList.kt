/*
 * Holds two nullable record lists, list and unsettled, and both start empty.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyRecordList(
    var list:ArrayList<EarlyRecordChild>?=ArrayList(),
    var unsettled:ArrayList<EarlyRecordChild>?= ArrayList()
)
