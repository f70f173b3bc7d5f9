/*
 * Tab entry with a checked flag and first- and second-level names and types, defaulting to empty.
 */
package com.selnelin.fdsh.entity.tool

data class WelfareTabTitleBean(
        var isCheck: Boolean = false,
        var name: String? = "",
        var type: String? = "",
        var second_type: String? = "",
        var second_name: String? = ""
)
