/*
 * Pairs big and small image strings, mapped from snake_case keys by Gson.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
data class BigSmallImage(
        @SerializedName("big_image")
        val bigImage: String?,
        @SerializedName("small_image")
        val smallImage: String?
) : Parcelable
