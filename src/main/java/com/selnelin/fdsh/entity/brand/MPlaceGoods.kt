/*
 * Immutable entry for one listed product, keeping every price and discount as text.
 */
package com.selnelin.fdsh.entity.brand

data class MPlaceGoods(
    val discount: String, // 折扣
    val name: String,
    val picture: String, // 图片
    val price: String,
    val product_id: String,
    val share_money: String, // 赚金
    val tag_price: String // 划线价
)
