/*
 * Response with code and msg; data is non-null and has no default.
 */
package com.selnelin.fdsh.entity.mine

data class PrivilegeInvite(
    val code: String? = "",
    val data: PrivilegeInviteChild,
    val msg: String? = ""
)
