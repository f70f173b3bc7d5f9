/*
 * Wraps a single money amount kept as a nullable string, empty by default.
 */
package com.selnelin.fdsh.entity.brand

data class ShopCarMoney(
    var money: String? = ""
)
