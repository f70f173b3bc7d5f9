package com.selnelin.fdsh.entity.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 每日爆单
 */
@Parcelize
data class DailyFirstOrderBean (
        var itemendprice:String? = null,
        var itemshorttitle:String? = null,
        var itemsale:String? = null,
        var estimate_price:String? = null,
        var itemprice:String? = null,
        var itempic:String? = null,
):Parcelable
