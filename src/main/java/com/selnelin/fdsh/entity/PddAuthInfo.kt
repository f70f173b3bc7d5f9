/*
 * Nullable auth status, auth URL and operate value, none defaulted.
 */
package com.selnelin.fdsh.entity

data class PddAuthInfo(
    val auth_status: String?,
    val auth_url: String?,
    val operate: Function?
)
