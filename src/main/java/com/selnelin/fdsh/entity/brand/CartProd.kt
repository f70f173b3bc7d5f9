/*
 * One cart line: a product id and an amount, with amount defaulting to zero.
 */
package com.selnelin.fdsh.entity.brand

data class CartProd(var product_id: String? = "", var amount: Int? = 0)
