package com.selnelin.fdsh.entity.home

/**
 * unread_number is a String, so parse it before comparing or adding counts.
 */
data class MessageModuleBean(
        val push_info: List<MessageModuleChild>? = ArrayList(),
        val unread_number: String? = ""
)
