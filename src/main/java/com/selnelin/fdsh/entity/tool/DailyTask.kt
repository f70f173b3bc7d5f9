/*
 * Parcelable grouping of an optional shopping task and a list of other tasks, which defaults to
 * empty.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyTask(
    val shopping_task: ShoppingTask? = null,
    val other_task: ArrayList<SignInTaskBean>? = arrayListOf(),

    ):Parcelable
