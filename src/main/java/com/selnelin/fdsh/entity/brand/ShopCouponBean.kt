/*
 * Holds one coupon's text, its live_id and an integer need_collect flag.
 */
package com.selnelin.fdsh.entity.brand

data class ShopCouponBean(
    var live_id: String? = "",
    var text: String? = "",
    var need_collect: Int? = 0//是否需要领取
)
