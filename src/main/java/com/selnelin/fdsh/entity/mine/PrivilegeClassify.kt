/*
 * One category with its child entries; every field is nullable, and both colour fields have
 * non-empty defaults.
 */
package com.selnelin.fdsh.entity.mine

data class PrivilegeClassify(
    val category_id: String? = "",
    val category_name: String? = "",
    val category_image: String? = "",
    val bg_color: String? = "#504033",
    val frame_color: String? = "#C08E58",
    val tequan: List<PrivilegeClassifyChild>? = null
)
