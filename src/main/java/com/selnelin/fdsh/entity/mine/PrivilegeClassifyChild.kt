/*
 * One entry within a category; func has no default, so each constructor call must pass it,
 * possibly as null.
 */
package com.selnelin.fdsh.entity.mine

import com.selnelin.fdsh.entity.Function

data class PrivilegeClassifyChild(
    val id: String? = "",
    val image: String? = "",
    val brand_name: String? = "",
    val brand_icon: String? = "",
    val discount: String? = "",
    val type: String? = "",
    val func: Function?
)
