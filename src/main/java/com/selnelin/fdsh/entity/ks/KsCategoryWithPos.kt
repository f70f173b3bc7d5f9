/*
 * Pairs an integer position with a sort string; both fields are immutable and non-null.
 */
package com.selnelin.fdsh.entity.ks

data class KsCategoryWithPos(
        val pos: Int,
        val sort: String
)
