/*
 * Forwards a coupon-link request for one item to commonKtApi.getBuyLink and returns its
 * Base<BuyLink> result unchanged. All twenty arguments pass straight through, with no checks,
 * defaults or conversion.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BuyLink

/**
 * 领券免费
 */
internal suspend fun Prod2Repository.buyLinkData(
        itemId: String,
        activityId: String,
        itemPrice: String,
        itemEndPrice: String,
        couponMoney: String,
        itemTitle: String,
        itemDesc: String,
        itemShortTitle: String,
        itemPic: String,
        itemFrom: String,
        isForeShow: String,
        requestFrom: String,
        freeId: String,
        userShareType: String,
        showEstimate: String,
        tkRates: String,
        show: String,
        requestType:Int,
        xid:String,
        attrs:String): Base<BuyLink> {
    // Arguments go by position, so their order here decides which getBuyLink parameter each one
    // fills. Nineteen of them are Strings, so a swap of two still compiles; requestType is the
    // only Int.
    return commonKtApi.getBuyLink(
            itemId,
            activityId,
            itemPrice,
            itemEndPrice,
            couponMoney,
            itemTitle,
            itemDesc,
            itemShortTitle,
            itemPic,
            itemFrom,
            isForeShow,
            requestFrom,
            freeId,
            userShareType,
            showEstimate,
            tkRates,
            show,
            requestType,
            xid,
            attrs
    )
}
