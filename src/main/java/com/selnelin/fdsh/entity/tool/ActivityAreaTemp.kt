package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import kotlinx.parcelize.Parcelize

/**
 * 分楼层专用
 */
@Parcelize
data class ActivityAreaTemp(
    val data: List<Function>? = listOf(),
) : Parcelable {
}
