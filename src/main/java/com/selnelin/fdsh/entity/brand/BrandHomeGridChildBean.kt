/*
 * Describes one grid item, whose function starts as null.
 */
package com.selnelin.fdsh.entity.brand

import com.selnelin.fdsh.entity.Function

data class BrandHomeGridChildBean(
    var id: String? = "",
    var image: String? = "",
    var name: String? = "",
    var function: Function? = null
)
