/*
 * Confirming the receive-goods popup requests a seckill coupon for the captured status's goods
 * item with the arguments "1" and "0".
 */
package com.selnelin.fdsh.plate.user2.fragment

import com.selnelin.fdsh.entity.QuickBuySeckill
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.plate.user2.popup.ReceiveGoodsPopup

class ReceiveGoodsListener(
    private val fragment: RedBadCenterFragment,
    private val status: Status<QuickBuySeckill>,
) : ReceiveGoodsPopup.OnItemListener {
    override fun onConfirm() {
        fragment.mViewModel.getSeckillCoupon(status.content.goodsItem, "1", "0")
    }
}
