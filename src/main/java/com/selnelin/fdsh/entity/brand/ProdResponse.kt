/*
 * Mutable data holder whose string fields and coupon list all default to null.
 */
package com.selnelin.fdsh.entity.brand

data class   ProdResponse (
    var live_id : String?  = null,
    var coupon_money : String?  = null,
    var money : String?  = null,
    var coupon_list : List<CouponList>?  = null,
    var recommend_coupon_user_id : String?  = null
)
