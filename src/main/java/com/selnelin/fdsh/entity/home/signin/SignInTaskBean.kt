/*
 * Describes one sign-in task, filled by Gson and made Parcelable by Parcelize for Bundles or
 * Intents.
 */
package com.selnelin.fdsh.entity.home.signin

import android.os.Parcelable
import com.selnelin.fdsh.entity.Function
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * translationX and translationY are mutable vars defaulting to 0f, so they can change after
 * parsing; auto_complete defaults to an empty string.
 */
@Parcelize
data class SignInTaskBean(
    val name: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    val icon: String?,
    @SerializedName("luck_coin")
    val luckCoin: String?,
    val limit: String?,
    val status: Int,
    val code: String?,
    val button: String?,
    val function: Function?,
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    val auto_complete: String? = "",
    val color: String?,
    val target_times: Int?,
    val finish_times: Int?,
    val seconds: Int?,
) : Parcelable
