/*
 * Immutable holder of nullable share links, passwords and two QR code fields, both of type
 * DyQrCode; any field may be null.
 */
package com.selnelin.fdsh.entity

data class TransferRes(
    val dy_password: String?,
    val dy_deeplink: String?,
    val dy_zlink: String?,
    val dy_share_link: String?,
    val dy_origin_password: String?,
    val origin_dy_share_link: String?,
    val dy_qr_code: DyQrCode?,
    val qr_code: DyQrCode?,
)
