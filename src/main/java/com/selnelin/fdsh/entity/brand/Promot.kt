/*
 * Parcelable holder of three nullable strings that default to empty strings.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promot(

    val code: String? = "",
    val name: String? = "",
    val type: String? = ""
) : Parcelable
