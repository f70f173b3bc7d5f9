/*
 * Holds an id plus share and preview URLs, each nullable and defaulting to empty.
 */
package com.selnelin.fdsh.entity.tool

data class WelfareResponseBean(
        var id: String? = "",
        var share_url: String? = "",
        var preview_url: String? = ""
)
