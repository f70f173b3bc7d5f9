/*
 * Immutable shopping task record that can be passed between Android components in a Parcel.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import kotlinx.parcelize.Parcelize

/**
 * Fields are nullable yet default to empty values, so no arguments are needed.
 */
@Parcelize
data class ShoppingTask(
    val icon: String? = "",
    val name: String? = "",
    val desc: String? = "",
    val luck_coin: String? = "",
    val button: String? = "",
    val status: String? = "",
    val function: Function? = null,
    val progress:ArrayList<ProgressBean>? = arrayListOf()
) : Parcelable
