/*
 * Holds one brand activity's banners, logo, goods, labels, notices, live id and dates as a
 * Parcelable value.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Lists and strings default to empty; only now_time and start_date are non-null, both defaulting
 * to 0.
 */
@Parcelize
data class Activity(
    val banner:List<String>? = arrayListOf(),
    val brand:String? = "",
    val brand_logo_url:String? = "",
    val end_date:Long? = 0,
    val goods:List<BrandVenueGoodsItem>? =arrayListOf(),
    val label:List<String>? = arrayListOf(),
    val live_id:String? = "",
    val notice:List<String>? = arrayListOf(),
    val now_time:Long = 0L,
    val start_date:Long = 0L
):Parcelable
