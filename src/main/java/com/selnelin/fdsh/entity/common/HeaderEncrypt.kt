package com.selnelin.fdsh.entity.common

/**
* 加密header
 */
data class HeaderEncrypt(
    var sellerId: String = "",
    var phone: String = "",
    var inviteCode: String = "",
    var sid: String = "",
    var pati: String? = ""
)
