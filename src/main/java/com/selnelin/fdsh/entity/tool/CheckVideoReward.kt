/*
 * Carries reward popup data; both amounts default to "0", and pupup_type has no default, so every
 * caller must pass it.
 */
package com.selnelin.fdsh.entity.tool

import com.selnelin.fdsh.entity.Function

data class CheckVideoReward(
    val pupup_type: String?,
    val total_amount: String? ="0",
    val base_amount: String? ="0",
    val reward_result: String? ="",
    val image: String? = "",
    val click: Function?=null
)
