/*
 * Generic wrapper whose list can be reassigned or null, so callers must check it.
 */
package com.selnelin.fdsh.entity.brand

data class ListContainer<T>(
    var list : List<T>?
)
