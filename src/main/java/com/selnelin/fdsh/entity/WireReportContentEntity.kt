/*
 * Parcelable page of report content items with its min_id; either may be null.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WireReportContentEntity(
    val list: List<WireReportContentItem>?,
    val min_id: Int?,
) : Parcelable
