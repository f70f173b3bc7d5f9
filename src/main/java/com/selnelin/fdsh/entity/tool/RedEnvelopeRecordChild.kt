/*
 * One red envelope record entry: type, reason, amount, info lines, trade number and click action.
 */
package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.Function

data class RedEnvelopeRecordChild(
    val record_type: String? = "",
    val reason: String? = "",
    val total_amount: String? = "",
    val info: ArrayList<String>? = ArrayList(),
    val trade_no: String? = "",
    val click: Function? = null,
)
