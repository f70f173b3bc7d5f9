/*
 * Handles the two buttons of the receive-direct popup for the captured status's goods item.
 * onLucky requests a seckill coupon with "1" and "0", the same call ReceiveGoodsListener makes.
 * onDirectBuy buys the item only when ensureAuthorized returns true for the fragment's context.
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.QuickBuySeckill
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.user2.popup.ReceiveDirectButPopup

class ReceiveDirectListener(
    private val fragment: RedBadCenterFragment,
    private val status: Status<QuickBuySeckill>,
) : ReceiveDirectButPopup.OnItemListener {
    override fun onLucky() {
        fragment.mViewModel.getSeckillCoupon(status.content.goodsItem, "1", "0")
    }

    override fun onDirectBuy() {
        if (FunctionDispatcher.getInstance().ensureAuthorized(fragment.requireContext())) {
            GoodsControlHelper
                .buyGoods(fragment.requireContext(), status.content.goodsItem)
        }
    }
}
