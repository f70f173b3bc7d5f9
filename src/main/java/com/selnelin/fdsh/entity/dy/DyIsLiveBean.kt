/*
 * Holds one nullable, mutable list of DyLiveItemUnderBean entries, which starts out empty.
 */
package com.selnelin.fdsh.entity.dy

data class DyIsLiveBean(
    var is_live: ArrayList<DyLiveItemUnderBean>? = ArrayList()
)
