/*
 * Groups tasks by section (new user, growth, daily) into one parcelable record.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import kotlinx.parcelize.Parcelize

/**
 * daily_task defaults to null, unlike the two lists.
 */
@Parcelize
data class TaskArea(
    val new_user_task: ArrayList<SignInTaskBean>? = arrayListOf(),
    val growth_task: ArrayList<SignInTaskBean>? = arrayListOf(),
    val daily_task: DailyTask? = null
) : Parcelable
