/*
 * Holds nullable prize and button strings plus a nullable Function stored in click.
 */
package com.selnelin.fdsh.entity.welfare

import com.selnelin.fdsh.entity.Function

data class WelfareOpenLuckBag(
    val prize: String?,
    val button: String?,
    val click: Function?
)
