/*
 * Parcelable entry whose typeId and typeName Gson maps from the type_id and type_name keys.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import com.selnelin.fdsh.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WireReportListEntity(
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("type_name")
    val typeName: String,
    var isSelected: Boolean = false,
    var bgColor: Int = R.drawable.corner12_5_white
) : Parcelable
