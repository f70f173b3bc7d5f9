/*
 * Requests a seckill coupon for the fragment's currentGoodsItem with the arguments "1" and "1",
 * and skips the request when no item is set.
 */
package com.selnelin.fdsh.plate.user2.fragment

class SeckillCouponAltAction(
    private val fragment: RedBadCenterFragment,
) : () -> Unit {


    override fun invoke() {
        fragment.currentGoodsItem?.let {
            fragment.mViewModel.getSeckillCoupon(
                it,
                "1",
                "1"
            )
        }
    }
}
