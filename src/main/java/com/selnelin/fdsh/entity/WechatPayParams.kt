/*
 * Holds WeChat Pay request fields as one Parcelable value; every field defaults to an empty
 * string, and package is backticked as a Kotlin keyword.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WechatPayParams(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var `package`: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = "",
) : Parcelable
