/*
 * Holds one goods entry's prices, picture, name, product id and discount as nullable strings
 * defaulting to empty, and is parcelable.
 */
package com.selnelin.fdsh.entity.brand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandVenueGoodsItem(
        var tag_price: String? = "",
        var picture: String? = "",
        var price: String? = "",
        var name: String? = "",
        var product_id: String? = "",
        var discount: String? = ""
) : Parcelable
