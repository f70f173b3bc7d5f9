package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ShareFriendMoment

/**
 * 获取朋友圈分享的内容
 */
internal suspend fun Prod2Repository.friendMomentInfoData(
    type: String,
    itemId: String,
    itemTitle: String,
    itemShortTitle: String,
    itemPrice: String,
    itemendPrice: String,
    itemUrl: String,
    couponUrl: String,
    couponMoney: String,
    itemPic: String,
    activityId: String,
    tkrates: String,
    show: String,
    attrs:String
    ): Base<ShareFriendMoment> {
    // All fourteen arguments are Strings passed by position. Their order must match
    // shareToFriendCircle, because a swap still compiles.
    return commonKtApi.shareToFriendCircle(type,itemId,itemTitle,itemShortTitle,itemPrice,itemendPrice,itemUrl,couponUrl,couponMoney,itemPic,activityId,tkrates,show,attrs)
}
