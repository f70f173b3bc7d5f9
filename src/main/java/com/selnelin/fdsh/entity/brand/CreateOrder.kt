/*
 * Models an order request: payment type, delivery address, product lines with amounts, and
 * optional coupons tied to a live id; every field has a default, so no-argument construction
 * works.
 */
package com.selnelin.fdsh.entity.brand

data class CreateOrder(
    var from_shopping_cart: Int? = 0,
    var pay_type: String? = "alipay",
    var address: Address? = null,
    var product_list: MutableList<ProductList>? = ArrayList(),
    var coupons: List<OrderCoupon>? = null
) {


    data class Address(
        var name: String? = "",
        var mobile: String? = "",
        var province: String? = "",
        var city: String? = "",
        var area: String? = "",
        var street: String? = ""
    )

    /**
     * Each product line gives live, product and SKU ids; amount defaults to 0.
     */
    data class ProductList(
        var live_id: String? = "",
        var product_id: String? = "",
        var sku_id: String? = "",
        var amount: Int? = 0
    )

    data class OrderCoupon(
        var live_id: String? = "",
        var coupon: String? = ""
    )
}
