/*
 * Holds a nullable list of Function entries, which is empty by default.
 */
package com.selnelin.fdsh.entity.dy

import com.selnelin.fdsh.entity.Function

data class DyLiveBannerBean(
    var functions: List<Function>? = ArrayList()
)
