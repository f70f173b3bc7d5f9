/*
 * Groups a title, a description and an FDPermissionDetail list into one Parcelable record.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FDPermission(
    val title: String,
    val desc: String,
    val permissions: List<FDPermissionDetail>
) : Parcelable
