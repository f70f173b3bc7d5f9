/*
 * Holds one broadcast entry: its type, amount, time strings, title and an optional click action.
 */
package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.Function

data class BroadCastChild(
    val broadcast_type: String? = "",
    val amount: String? = "",
    val current_time: String? = "",
    val end_time: String? = "",
    val click: Function?=null,
    val title: String? = ""
)
