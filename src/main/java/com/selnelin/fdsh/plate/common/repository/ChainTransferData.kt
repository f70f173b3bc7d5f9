/*
 * Asks commonKtApi.convertGoodsLink to convert an item link, passing the caller's fourteen
 * arguments and adding two fixed ones.
 */
package com.selnelin.fdsh.plate.common.repository

import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ChainBean

/**
 * 转换商品链接
 */
internal suspend fun Prod2Repository.chainTransferData(
        type:String,
        itemid:String,
        itemurl:String,
        couponurl:String,
        search_id:String,
        itemtitle:String,
        itemprice:String,
        itemendprice:String,
        tkrates:String,
        showEstimate:String,
        attrs:String,
        prodUrl:String,
        requestType:Int,
        show:String): Base<ChainBean> {
    // Every call sends the literals "0" and "" between prodUrl and requestType, so callers can't
    // set those two values.
    return commonKtApi.convertGoodsLink(type,itemid,itemurl,couponurl,search_id,itemtitle,itemprice,itemendprice,tkrates,showEstimate,attrs,prodUrl,"0","",requestType,show)
}
