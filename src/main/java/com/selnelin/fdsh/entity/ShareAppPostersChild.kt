/*
 * Describes one poster entry with nullable string fields that default to empty, where image alone
 * can be reassigned.
 */
package com.selnelin.fdsh.entity

data class ShareAppPostersChild(
    val classify: String? = "",
    val type: String? = "",
    var image: String? = "",
    val sort: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val is_show: String? = ""
)
