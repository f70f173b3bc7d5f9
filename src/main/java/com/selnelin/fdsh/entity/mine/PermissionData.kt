/*
 * Permission record whose text fields and content list all default to empty, never null.
 */
package com.selnelin.fdsh.entity.mine

data class PermissionData(
    val permission_type   : String = "",
    val permission_name   : String = "",
    val permission_desc   : String = "",
    val permission_content: List<String> = mutableListOf()
)
