/*
 * Holds a nullable function code and a nested keyword-plus-Data model; Gson fills it from JSON,
 * and it can be passed between Android components as a Parcelable.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Talent(
    var functionCode: String? = null,
    var functionModel: FunctionModel? = null
) : Parcelable {
    @Parcelize
    data class FunctionModel(
        var keyword: String? = null,
        var data: Data? = null
    ) : Parcelable

    @Parcelize
    data class Data(
        var name: String? = null,
        var talentcat: String? = null,
        var label: String? = null,
        var clicktimes: String? = null,
        @SerializedName("art_id")
        var artId: String? = null,
        @SerializedName("single_url")
        var singleUrl: String? = null,
    ) : Parcelable
}
