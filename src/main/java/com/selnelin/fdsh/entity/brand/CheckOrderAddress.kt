/*
 * Holds contact name, phone and address; hasAddress is non-null and defaults to true.
 */
package com.selnelin.fdsh.entity.brand

data class CheckOrderAddress(var name: String? = "", var phone: String? = "", var address: String? = "", var hasAddress: Boolean = true)
