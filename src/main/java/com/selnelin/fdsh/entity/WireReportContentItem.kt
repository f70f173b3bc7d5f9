/*
 * One Parcelable report entry: its text fields default to empty strings, but the three lists have
 * no default and must be passed, possibly as null.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WireReportContentItem(
    val source: String? = "",
    val label: String? = "",
    val icon: String? = "",
    val create_time: String? = "",
    val step: List<WireReportContentStep>?,
    val image: List<String>?,
    val new_images: List<BigSmallImage>?,
    ) : Parcelable
