/*
 * Pairs a name with a permission string; Parcelize generates its Parcelable implementation.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FDPermissionDetail(val name: String, val permission: String) : Parcelable
