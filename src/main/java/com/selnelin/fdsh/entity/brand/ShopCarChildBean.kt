/*
 * Mutable holder for one item's product, SKU, price and selection fields.
 */
package com.selnelin.fdsh.entity.brand

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class ShopCarChildBean(
    var live_id: String? = "",
    var product_status: Int? = 0,
    var store: String? = "",
    var id: String? = "",
    var product_id: String? = "",
    var amount: String? = "",
    var sku_id: String? = "",
    var sku_detail: String? = "",
    var name: String? = "",
    var picture: String? = "",
    var tagPrice: String? = "",
    var price: String? = "",
    var isSelected: Boolean = false
)
