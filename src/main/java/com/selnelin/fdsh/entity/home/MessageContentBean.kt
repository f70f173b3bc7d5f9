/*
 * Holds a nullable day string and a mutable MessageContentChild list, both defaulting to empty.
 */
package com.selnelin.fdsh.entity.home

data class MessageContentBean (
        var day:String? = "",
        var content:MutableList<MessageContentChild>? = ArrayList()
)
