/*
 * Parcelable step holding nullable url, content and button text, each defaulting empty.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WireReportContentStep(
    val url: String? = "",
    val content: String? = "",
    val button: String? = ""
) : Parcelable
