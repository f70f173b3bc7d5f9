/*
 * Holds one name and value pair of nullable strings, which both default to empty.
 */
package com.selnelin.fdsh.entity

data class SpecificInfo(
    val name: String? = "",
    val value: String? = ""
)
