/*
 * Pairs an order type value with a name, both defaulting to empty strings.
 */
package com.selnelin.fdsh.entity

data class MyOrderType(
    val type: String? = "",
    val name: String? = ""
) {}
