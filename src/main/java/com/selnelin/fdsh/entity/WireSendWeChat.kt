/*
 * Parcelable wrapper holding a single nullable url string.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WireSendWeChat(
    val url: String? = "",
): Parcelable
