package com.selnelin.fdsh.entity.dy

/**
 * 分享链接
 */
data class DyShareLinkBean(
        var dy_deeplink: String? = "",
        var dy_password: String? = "",
        var qr_code: String? = "",
)
