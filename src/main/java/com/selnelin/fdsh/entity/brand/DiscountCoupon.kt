/*
 * Holds one discount coupon's fields. Each is nullable with a default, so a coupon built without a
 * value gets zero or empty text instead of null.
 */
package com.selnelin.fdsh.entity.brand

data class DiscountCoupon(
    val amount: Int?=0,
    val brand: String?="",
    val coupon_desc: String?="",
    val created_at: String?="",
    val current_num: Int?=0,
    val end_time: String?="",
    val id: String?="",
    val live_id: String?="",
    val name: String?="",
    val restrict_num: String?="",
    val start_time: String?="",
    val threshold_amount: String?="",
    val updated_at: String?=""
)
