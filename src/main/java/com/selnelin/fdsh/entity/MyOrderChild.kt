/*
 * Carries one order's fields as mostly nullable strings, and goods_id and isCheckInit are var, so
 * they can be reassigned after construction.
 */
package com.selnelin.fdsh.entity

data class MyOrderChild(
    var goods_id: String? = null,
    val order_number: String? = null, val
    order_status: String? = null,
    val pay_amount: String? = null,
    val luck_coin: String? = null,
    val create_time: String? = null,
    val express_nu: String? = null,
    val order_id: String? = null,
    val itemtitle: String? = null,
    val itempic: String? = null,
    val number: Int = 0,
    val price: String? = null,
    val now_time: Long? =null,
    val pay_limit_time: Long = 0,
    val type: String? = null,
    var isCheckInit: Boolean? = null,
    val address_id: String? = ""
) {}
