/*
 * Read-only product summary whose id, name, picture and price fields are all nullable strings
 * defaulting to empty.
 */
package com.selnelin.fdsh.entity.brand

data class DetailItemPro(
    val discount: String? = "",
    val name: String? = "",
    val picture: String? = "",
    val price: String? = "",
    val product_id: String? = "",
    val share_money: String? = "",
    val tag_price: String? = ""
)
