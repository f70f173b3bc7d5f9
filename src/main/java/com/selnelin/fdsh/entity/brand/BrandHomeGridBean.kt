/*
 * Wraps a nullable list of grid child beans, empty by default.
 */
package com.selnelin.fdsh.entity.brand

data class BrandHomeGridBean(
    var brandHomeGridBeans: List<BrandHomeGridChildBean>? = arrayListOf(),
)
