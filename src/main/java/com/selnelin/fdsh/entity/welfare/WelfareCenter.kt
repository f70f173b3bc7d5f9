/*
 * Pairs a nullable string list, module_sort, with a nullable ModelData bundle.
 */
package com.selnelin.fdsh.entity.welfare

data class WelfareCenter(
    val module_sort: List<String>?,
    val module_data: ModelData?
)
