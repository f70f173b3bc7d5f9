/*
 * Holds an id and name, plus an isCheck flag that can be toggled and starts false.
 */
package com.selnelin.fdsh.entity

data class ShareAppNewBean(
    val id: String? = "",
    val name: String? = "",
    var isCheck: Boolean = false
)
