/*
 * Holds one nullable Function under the property widthdraw, with no default value.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class SettleWithdraw(
    val widthdraw: Function?
)
