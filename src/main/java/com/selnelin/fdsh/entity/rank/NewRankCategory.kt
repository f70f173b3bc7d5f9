/*
 * Root of the rank category tree: first-level categories plus a background string.
 */
package com.selnelin.fdsh.entity.rank

data class NewRankCategory(
    val category: List<OneCategory>?,
    val background: String?
)
