/*
 * A URL with width and height, both defaulting to zero.
 */
package com.selnelin.fdsh.entity

data class DyQrCode(
    val url: String?,
    val width: Int? = 0,
    val height: Int? = 0
)
