package com.selnelin.fdsh.entity.home

/**
 * list defaults to empty but may still be null; page is held as text.
 */
data class MessageDetailsBean(
        var list: List<MessageContentBean>? = ArrayList(),
        val page: String? = ""
)
