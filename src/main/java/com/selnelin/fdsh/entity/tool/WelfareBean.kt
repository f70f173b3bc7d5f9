/*
 * Mutable parcelable record for one welfare activity and its goods list.
 */
package com.selnelin.fdsh.entity.tool

import android.os.Parcelable
import com.selnelin.fdsh.entity.GoodsItem
import kotlinx.parcelize.Parcelize

/**
 * Properties are var, so values can be reassigned after construction.
 */
@Parcelize
data class WelfareBean(
    var id: String? = "",
    var image_id: String? = "",
    var activity_title: String? = "",
    var activity_recommend: String? = "",
    var data: ArrayList<GoodsItem>? = arrayListOf()
) : Parcelable
