/*
 * Pairs a text label with an isSelect flag that starts false.
 */
package com.selnelin.fdsh.entity.dy

data class DyMenuBean(
    var text: String? = "",
    var isSelect: Boolean = false
)
