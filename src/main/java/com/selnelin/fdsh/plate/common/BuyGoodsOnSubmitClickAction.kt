/*
 * Click handler that opens the chain's goodsLink through GoodsControlHelper.openJdLink and leaves
 * the skip-confirm setting unchanged.
 */
package com.selnelin.fdsh.plate.common

import com.selnelin.fdsh.entity.ChainBean

class BuyGoodsOnSubmitClickAction constructor(private val context: android.content.Context, private val chain: ChainBean):
    () -> kotlin.Unit {
    override fun invoke() {
        GoodsControlHelper.openJdLink(context, chain.goodsLink)
    }

}
