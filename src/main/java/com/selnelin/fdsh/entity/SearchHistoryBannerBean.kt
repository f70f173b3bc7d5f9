/*
 * Holds banner items as six nullable mutable lists plus one separate guide item, all of one item
 * type.
 */
package com.selnelin.fdsh.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writeToParcel and CREATOR from these constructor properties.
 */
@Parcelize
data class SearchHistoryBannerBean(
    val list: MutableList<SearchHistoryBannerItem>?,
    val taobao: MutableList<SearchHistoryBannerItem>?,
    val jd: MutableList<SearchHistoryBannerItem>?,
    val pdd: MutableList<SearchHistoryBannerItem>?,
    val vip: MutableList<SearchHistoryBannerItem>?,
    val suning: MutableList<SearchHistoryBannerItem>?,
    val guide: SearchHistoryBannerItem?,
) : Parcelable
