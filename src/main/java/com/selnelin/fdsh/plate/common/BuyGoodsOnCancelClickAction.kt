/*
 * Click handler that sets the skip-confirm setting to true, then opens the chain's goodsLink
 * through GoodsControlHelper.openJdLink.
 */
package com.selnelin.fdsh.plate.common

import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.utils.AppSettings

class BuyGoodsOnCancelClickAction constructor(private val context: android.content.Context, private val chain: ChainBean):
    () -> kotlin.Unit {
    override fun invoke() {
        AppSettings.setSkipConfirm(true)
        GoodsControlHelper.openJdLink(context, chain.goodsLink)
    }

}
