/*
 * Holds a list of allowed share values, which can be reassigned, plus a balance defaulting to 0f,
 * a unit money string and a phase name.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyClockWeight(var allow_shares: ArrayList<Int>? = arrayListOf(),
                            val balance: Float = 0f,
                            val unit_money : String? ="",
                            val phase_name: String? = ""
)
