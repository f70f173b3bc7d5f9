/*
 * A no-argument function object that buys the captured status's goods item through
 * GoodsControlHelper, and requireContext throws if the fragment is detached when invoked.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.entity.QuickBuySeckill
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.common.GoodsControlHelper

class GoodsBuyAction(
    private val fragment: RedBadCenterFragment,
    private val status: Status<QuickBuySeckill>,
) :
    () -> Unit {
    override fun invoke() {
        GoodsControlHelper
            .buyGoods(fragment.requireContext(), status.content.goodsItem)
    }
}
