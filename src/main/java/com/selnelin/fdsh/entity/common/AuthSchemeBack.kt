/*
 * Pairs an optional display text with an optional Function that is tied to a click; either may be
 * null.
 */
package com.selnelin.fdsh.entity.common

import com.selnelin.fdsh.entity.Function

data class AuthSchemeBack(
    val text: String?,
    val click: Function?
)
