/*
 * Parcelable progress item with icon, name, description, code, luck coin and status strings, each
 * defaulting to empty.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressBean (
    val icon : String ?= "",
    val name : String ?= "",
    val desc : String ?= "",
    val code : String ?= "",
    val luck_coin : String ?= "",
    val status :  String ?= ""
) : Parcelable
