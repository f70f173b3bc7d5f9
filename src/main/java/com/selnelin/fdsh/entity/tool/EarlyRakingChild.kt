/*
 * Holds one entry of the EarlyRaking lists as four nullable strings defaulting to empty.
 */
package com.selnelin.fdsh.entity.tool

data class EarlyRakingChild(
    val output: String? = "",
    val sid: String? = "",
    val headimgurl: String? = "",
    val nickname: String? = "",

)
