/*
 * Parcelable record for one banner entry, including an embedded function model.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except functionModel has a default, so callers must always pass functionModel.
 */
@Parcelize
data class SearchHistoryBannerItem(
    val id: Int? =0,
    val name: String ? = "",
    val image: String? = "",
    val image_bgcolor: String? = "",
    val functionCode: String? = "",
    val functionName: String? = "",
    val functionModel: Function.FunctionModel?,
) : Parcelable
