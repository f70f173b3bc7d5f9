/*
 * Holds user display data; the URLs and nickname may be null, and the other fields have no
 * defaults.
 */
package com.selnelin.fdsh.entity.mine

data class ItemAvatar(
    var avatarUrl: String?,
    var pendantUrl: String?,
    var nickName: String?,
    var inviteCode: String,
    var identity: String,
    var bindWechat: Boolean,
)
