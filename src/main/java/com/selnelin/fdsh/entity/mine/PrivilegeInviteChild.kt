/*
 * Holds one nullable base64 string, which defaults to empty.
 */
package com.selnelin.fdsh.entity.mine

data class PrivilegeInviteChild(
    val base64: String? = ""
)
