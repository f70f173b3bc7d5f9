package com.selnelin.fdsh.entity.brand

/**
 * A payment choice of the brand-shop order page: its name, an icon drawable id and whether it is chosen.
 */
data class BrandPay(var title: String? = "",
                    var icon: Int? = null,
                    var check: Boolean? = false)
