/*
 * Holds a zone's display text, icon, total amount and function code, name and model as one
 * parcelable value.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeftZone (
    val name : String ?= "",
    val desc : String ?= "",
    val icon :String ?= "",
    val total_amount : String ?= "",
    val functionCode : String ?= "",
    val functionName : String ?= "",
    val functionModel : Function.FunctionModel ?= null
) : Parcelable
