/*
 * Bundles a live id, a used coupon id and cart products; prods defaults to null.
 */
package com.selnelin.fdsh.entity.brand

data class CalculateCartRequest(var live_id:String? = "", var coupon_used_id:String? = "", var prods: List<CartProd>? = null)
