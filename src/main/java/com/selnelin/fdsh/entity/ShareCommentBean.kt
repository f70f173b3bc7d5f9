/*
 * Pairs two reassignable nullable strings, info and text, which both default to empty.
 */
package com.selnelin.fdsh.entity

data class ShareCommentBean(
    var info: String? = "",
    var text: String? = ""
)
