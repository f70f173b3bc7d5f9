/*
 * Carries a live_id with a list of id strings, empty by default.
 */
package com.selnelin.fdsh.entity.brand

import java.util.ArrayList

data class ShopCouponRequest(
    var live_id: String? = "",
    var ids: List<String>? = ArrayList()
)
