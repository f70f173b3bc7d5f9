/*
 * Groups share text lines with two optional lists of ShareCommentBean and an optional picture, and
 * Gson fills the first three from the JSON keys named in their annotations.
 */
package com.selnelin.fdsh.entity

import com.google.gson.annotations.SerializedName

data class ShareFriendMoment(
    @SerializedName("friends_circle_text")
    var shareContents: MutableList<String> = mutableListOf(),
    @SerializedName("share_content")
    val shareComments: MutableList<ShareCommentBean>? = mutableListOf(),
    @SerializedName("auto_send_comments")
    val autoSendComments: MutableList<ShareCommentBean>? = mutableListOf(),
    var itemPic: String? = null
)
