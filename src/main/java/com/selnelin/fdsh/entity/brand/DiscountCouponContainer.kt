/*
 * Wraps a list of coupons, which, unlike ListContainer's, cannot be null.
 */
package com.selnelin.fdsh.entity.brand

data class DiscountCouponContainer(
    val list: List<DiscountCoupon>
)
