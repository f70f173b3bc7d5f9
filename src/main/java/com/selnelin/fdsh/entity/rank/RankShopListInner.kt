/*
 * Parcelable name/cid/sale_type option, used for both the category and sale-type lists of
 * RankShopList.
 */
package com.selnelin.fdsh.entity.rank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankShopListInner(
    var name: String? = "",
    var cid: Int? = 0,
    var sale_type:Int?=1
) : Parcelable
