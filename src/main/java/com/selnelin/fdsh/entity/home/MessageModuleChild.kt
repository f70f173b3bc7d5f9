package com.selnelin.fdsh.entity.home

import com.selnelin.fdsh.entity.Function

/**
 * unread_number is text and functionModel defaults to null, so check both before use.
 */
data class MessageModuleChild(
        val type: String? = "",
        val name: String? = "",
        val image: String? = "",
        val unread_number: String? = "",
        val functionCode: String? = "",
        val functionModel: Function.FunctionModel? = null
)
