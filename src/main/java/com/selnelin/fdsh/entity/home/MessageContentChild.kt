package com.selnelin.fdsh.entity.home

import com.selnelin.fdsh.entity.Function

/**
 * Fields default to empty strings but stay nullable, so check for both null and empty.
 */
data class MessageContentChild(
        val id: String? = "",
        var type: String? = "",
        var add_time: String? = "",
        var icon: String? = "",
        var title: String? = "",
        var subtitle: String? = "",
        val functionCode: String? = "",
        val functionModel: Function.FunctionModel? = null

)
