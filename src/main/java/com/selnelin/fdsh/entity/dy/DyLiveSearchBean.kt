/*
 * Holds a single nullable name that defaults to an empty string.
 */
package com.selnelin.fdsh.entity.dy

data class DyLiveSearchBean(
    var name: String? = "",
)
