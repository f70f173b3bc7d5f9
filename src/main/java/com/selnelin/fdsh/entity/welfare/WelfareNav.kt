/*
 * Pairs a nullable name string with a nullable Function, and data class equality compares both.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class WelfareNav(
    val name: String?,
    val function: Function?
)
