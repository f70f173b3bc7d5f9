/*
 * Gson reads the wx_number key into wxNumber; fields default to empty strings and lists, but a
 * JSON null still leaves them null.
 */
package com.selnelin.fdsh.entity

import com.google.gson.annotations.SerializedName

data class Tutor(
    @SerializedName("wx_number")
    val wxNumber: String? = "",
    val name: String? = "",
    val logo: String? = "",
    val notice: List<String>? = arrayListOf(),
    val text: List<String>? = arrayListOf(),
)
