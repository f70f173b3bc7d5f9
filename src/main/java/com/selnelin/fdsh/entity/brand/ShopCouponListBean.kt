/*
 * Pairs a mutable list of ShopCouponBean entries with a string total.
 */
package com.selnelin.fdsh.entity.brand

import java.util.ArrayList

data class ShopCouponListBean(
    var list: ArrayList<ShopCouponBean>? = ArrayList(),
    var total: String? = ""
)
