/*
 * Parcelable pair of an activity area and a task area, either of which may be null.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyGiftBean(
    val activity_area: ActivityArea? = null,
    val task_area: TaskArea? = null

):Parcelable
