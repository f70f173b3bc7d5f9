/*
 * First-level rank category for one platform, holding optional second-level sorts.
 */
package com.selnelin.fdsh.entity.rank

data class OneCategory(
    val platform: String,
    val platformType: String,
    val icon: String,
    val sort: List<TwoCategory>?
)
