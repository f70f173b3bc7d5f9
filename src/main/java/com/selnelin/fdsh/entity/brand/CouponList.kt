/*
 * Holds a coupon's used id, name and time text, each defaulting to null.
 */
package com.selnelin.fdsh.entity.brand

data class CouponList(var couponUsedId: String? = null, var name: String? = null, var time: String? = null)
